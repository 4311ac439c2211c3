package app.weather.view;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

/** Asks for a city name and saves it; the weather panel opens again to show it. */
public final class CityClickListener implements View.OnClickListener {
    public final WeatherPanel panel;

    /** The action names the panel's city view; there is one. */
    public CityClickListener(WeatherPanel panel, int action) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // The field starts with the saved city, so pressing OK without edits keeps that city.
        EditText name = new EditText(panel.context);
        name.setText(panel.weatherInfo.getCityName());
        new AlertDialog.Builder(panel.context)
                .setTitle(R.string.changeCity)
                .setView(name)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The text is saved exactly as typed, empty included. Nothing is saved when
                    // the dialog is dismissed without OK.
                    panel.weatherInfo.setString(R.string.pref_key__city_name, name.getText().toString());
                    // The panel opens again so it shows the new city.
                    Launcher.instance.showWeatherPanel();
                })
                .show();
    }
}
