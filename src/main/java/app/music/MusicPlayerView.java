/*
 * Builds the music player's fifteen child views in the constructor, adds each to this layout at
 * once, and keeps them in final fields, so a caller fetches each by its getter and sets its place
 * and size. Five buttons get click listeners in the constructor: play, next and previous call the
 * ClockUtils helpers, while the song list and album buttons share openMusicApp. The fields are the
 * only state, and they never change after construction.
 */
package app.music;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.common.ClockUtils;

/**
 * The music player's views, made with each build of the home and handed out by getter; the page
 * builder lays them out. Play, next and previous act on the device's music through media keys;
 * the song list and album buttons open the music app.
 */
public final class MusicPlayerView extends RelativeLayout {
    /**
     * The fields follow the order the children are added, which is also their drawing order: when
     * children overlap, a later one is drawn over an earlier one, so musicBase is at the bottom
     * and songEndTime on top.
     */
    private final View musicBase;
    private final View musicSongListBack;
    private final PlayerBaseView equalizer;
    private final SeekBar seekBar;
    private final RelativeLayout previousButton;
    private final RelativeLayout songsListButton;
    private final RelativeLayout shuffleButton;
    private final RelativeLayout albumButton;
    private final RelativeLayout playButton;
    private final RelativeLayout nextButton;
    private final RelativeLayout repeatButton;
    private final TextView songName;
    private final TextView singerName;
    private final TextView songStartTime;
    private final TextView songEndTime;

    /**
     * Each child is added with the default layout params that addView gives, so nothing is placed
     * until a caller changes them through the getters.
     */
    public MusicPlayerView(Context context) {
        super(context);
        musicBase = add(new View(context));
        musicSongListBack = add(new View(context));
        equalizer = add(new PlayerBaseView(context));
        seekBar = add(new SeekBar(context));
        previousButton = add(new RelativeLayout(context));
        songsListButton = add(new RelativeLayout(context));
        shuffleButton = add(new RelativeLayout(context));
        albumButton = add(new RelativeLayout(context));
        playButton = add(new RelativeLayout(context));
        nextButton = add(new RelativeLayout(context));
        repeatButton = add(new RelativeLayout(context));
        songName = add(new TextView(context));
        singerName = add(new TextView(context));
        songStartTime = add(new TextView(context));
        songEndTime = add(new TextView(context));
        // Play and next go through their own ClockUtils helpers, and previous sends
        // KEYCODE_MEDIA_PREVIOUS directly; the song list and album buttons share one action.
        playButton.setOnClickListener(view -> ClockUtils.togglePlayback());
        nextButton.setOnClickListener(view -> ClockUtils.playNext());
        previousButton.setOnClickListener(view -> ClockUtils.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        songsListButton.setOnClickListener(view -> openMusicApp());
        albumButton.setOnClickListener(view -> openMusicApp());
    }

    /**
     * Returns its argument, so each field can be created, added and assigned in one expression;
     * the type parameter keeps the concrete type, such as SeekBar or TextView, with no cast.
     */
    private <T extends View> T add(T view) {
        addView(view);
        return view;
    }

    /**
     * Builds a selector intent for the music app category. FLAG_ACTIVITY_NEW_TASK is needed
     * because the view's context may not be an Activity. If no installed app resolves the intent,
     * the click does nothing, rather than startActivity throwing ActivityNotFoundException.
     */
    private void openMusicApp() {
        Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
        music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (music.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(music);
        }
    }

    public final View getMusicBaseView() {
        return musicBase;
    }

    public final View getMusicSongListBackView() {
        return musicSongListBack;
    }

    public final PlayerBaseView getEqualizerView() {
        return equalizer;
    }

    /**
     * The seek bar is returned as a plain View, so a caller that needs SeekBar methods must cast
     * it.
     */
    public final View getSeekBarView() {
        return seekBar;
    }

    public final RelativeLayout getPreviousButtonView() {
        return previousButton;
    }

    public final RelativeLayout getSongsListButtonView() {
        return songsListButton;
    }

    public final RelativeLayout getShuffleButtonView() {
        return shuffleButton;
    }

    public final RelativeLayout getAlbumButtonView() {
        return albumButton;
    }

    public final RelativeLayout getPlayButtonView() {
        return playButton;
    }

    public final RelativeLayout getNextButtonView() {
        return nextButton;
    }

    public final RelativeLayout getRepeatButtonView() {
        return repeatButton;
    }

    public final TextView getSongNameView() {
        return songName;
    }

    public final TextView getSingerNameView() {
        return singerName;
    }

    public final TextView getSongStartTimeView() {
        return songStartTime;
    }

    public final TextView getSongEndTimeView() {
        return songEndTime;
    }
}
