package s6;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.innovativelauncher3.Launcher;
import com.lw.innovativelauncher3.R;

import java.util.ArrayList;
import java.util.List;

import app.common.ClockUtils;
import app.theme.IconConfig;

/**
 * The icon-style tab list: one row for each style, the chosen one in the theme colour. Choosing a
 * style saves it as the launcher's icon style and redraws the preview in it.
 */
public final class ColorPageAdapter extends RecyclerView.Adapter<ColorPageAdapter.Holder> {

    /** One row of the list. */
    public static final class Holder extends RecyclerView.ViewHolder {
        /**
         * The whole row is this text view.
         */
        public final TextView name;

        public Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    /**
     * One config for each style, in the order of iconItems, so a row's position picks its config.
     */
    public final ArrayList<IconConfig> iconConfigs;
    public final List<String> iconItems;

    /** The last argument is the list's column count; it has one. */
    public ColorPageAdapter(ArrayList<IconConfig> iconConfigs, List<String> iconItems, int columns) {
        this.iconConfigs = iconConfigs;
        this.iconItems = iconItems;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Launcher launcher = Launcher.instance;
        TextView name = new TextView(launcher);
        name.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        // Wide side padding, 4 margins, and 3 margins above and below.
        name.setPadding(launcher.margin * 4, launcher.margin * 3, launcher.margin * 4, launcher.margin * 3);
        return new Holder(name);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Launcher launcher = Launcher.instance;
        holder.name.setText(iconItems.get(position));
        // Only the row whose position equals the saved style takes the theme colour; the others
        // take the text colour.
        String color = position == launcher.iconStyle ? launcher.getThemeColor() : launcher.textColor;
        ClockUtils.applyTextStyle(holder.name, 18, launcher.getTextSizeType(), color, launcher.getTypeface(), 1);
        // The position is read at click time, not at bind time, because notifyDataSetChanged
        // rebinds the rows after each choice.
        holder.name.setOnClickListener(view -> choose(holder.getAdapterPosition()));
    }

    /**
     * TabPagerSource.current must be set before a row is tapped.
     */
    private void choose(int position) {
        Launcher launcher = Launcher.instance;
        launcher.iconStyle = position;
        launcher.prefs.setInt(R.string.pref_key__icon_style, position);
        // Rebinds every row, so the row chosen before goes back to the text colour.
        notifyDataSetChanged();
        TabPagerSource.current.redrawPreview(iconConfigs.get(position));
    }

    @Override
    public int getItemCount() {
        return iconItems.size();
    }
}
