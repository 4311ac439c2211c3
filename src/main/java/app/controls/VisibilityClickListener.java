/*
 * Handles taps in the music player layout, choosing the behaviour from an action code fixed at
 * construction. The actions toggle playback, skip to the next track, expand the launcher's sliding
 * panel, or rotate which of three panels is visible. The rotating actions find the visible panel,
 * pass it first to PlayerLayoutBuilder.animateSwap, and show or hide the player controls to match,
 * all through the shared builder.
 */
package app.controls;

import android.view.View;

import com.lw.innovativelauncher3.Launcher;

import app.common.ClockUtils;
import app.music.MusicPlayerView;
import app.panel.PanelState;

 public final class VisibilityClickListener implements View.OnClickListener {
    /**
     * Action code: 0 and 2 both toggle playback, 1 plays the next track, 3 expands the sliding
     * panel, 4 rotates the panels one way and any other value rotates them the other way.
     */
    public final int action;
    /**
     * Builder holding the panels and controls that action 4 and the default case read and change.
     */
    public final PlayerLayoutBuilder target;

    public VisibilityClickListener(PlayerLayoutBuilder target, int action) {
       this.action = action;
       this.target = target;
    }

    @Override
    public final void onClick(View v) {
       switch (this.action) {
          case 0:
             ClockUtils.togglePlayback();
             break;
          case 1:
             ClockUtils.playNext();
             break;
          case 2:
             ClockUtils.togglePlayback();
             break;
          case 3:
             Launcher.instance.slidingPanel.setPanelState(PanelState.EXPANDED);
             break;
          case 4:
             // A click before all three panels exist does nothing; the control fields read below
             // are not checked for null.
             if (this.target.panelView == null || this.target.secondaryPanel == null || this.target.volumePanel == null) {
                return;
             }

             // The three checks are plain ifs, not else-if, so each one reads visibility as it
             // stands after the earlier branch has run.
             if (this.target.panelView.getVisibility() == 0) {
                PlayerLayoutBuilder.animateSwap(this.target.panelView, this.target.secondaryPanel, this.target.volumePanel);
                // Visibility 0 is View.VISIBLE: when panelView was visible, all player controls
                // and the seek bar come back, then musicView runs the zoom-out animation.
                this.target.playButton.setVisibility(0);
                this.target.nextButton.setVisibility(0);
                this.target.previousButton.setVisibility(0);
                this.target.songsListButton.setVisibility(0);
                this.target.repeatButton.setVisibility(0);
                this.target.shuffleButton.setVisibility(0);
                this.target.albumButton.setVisibility(0);
                this.target.songStartTime.setVisibility(0);
                this.target.songEndTime.setVisibility(0);
                this.target.equalizerView.setVisibility(0);
                ((MusicPlayerView)this.target.holder.view).getSeekBarView().setVisibility(0);
                this.target.musicView.startAnimation(this.target.zoomOutAnimation);
             }

             if (this.target.secondaryPanel.getVisibility() == 0) {
                PlayerLayoutBuilder.animateSwap(this.target.secondaryPanel, this.target.panelView, this.target.volumePanel);
                // When secondaryPanel was the visible one, every control and the seek bar are set
                // to 8, View.GONE, the reverse of the other two branches.
                this.target.playButton.setVisibility(8);
                this.target.nextButton.setVisibility(8);
                this.target.previousButton.setVisibility(8);
                this.target.songsListButton.setVisibility(8);
                this.target.repeatButton.setVisibility(8);
                this.target.shuffleButton.setVisibility(8);
                this.target.albumButton.setVisibility(8);
                this.target.songStartTime.setVisibility(8);
                this.target.songEndTime.setVisibility(8);
                this.target.equalizerView.setVisibility(8);
                ((MusicPlayerView)this.target.holder.view).getSeekBarView().setVisibility(8);
             }

             if (this.target.volumePanel.getVisibility() == 0) {
                PlayerLayoutBuilder.animateSwap(this.target.volumePanel, this.target.secondaryPanel, this.target.panelView);
                this.target.playButton.setVisibility(0);
                this.target.nextButton.setVisibility(0);
                this.target.previousButton.setVisibility(0);
                this.target.songsListButton.setVisibility(0);
                this.target.repeatButton.setVisibility(0);
                this.target.shuffleButton.setVisibility(0);
                this.target.albumButton.setVisibility(0);
                this.target.songStartTime.setVisibility(0);
                this.target.songEndTime.setVisibility(0);
                this.target.equalizerView.setVisibility(0);
                ((MusicPlayerView)this.target.holder.view).getSeekBarView().setVisibility(0);
                this.target.musicView.startAnimation(this.target.zoomOutAnimation);
             }
             break;
          default:
             if (this.target.panelView == null || this.target.secondaryPanel == null || this.target.volumePanel == null) {
                return;
             }

             if (this.target.panelView.getVisibility() == 0) {
                // This case passes the other two panels in the opposite order to action 4. Only
                // the secondaryPanel branch touches the controls, and it hides them; no branch
                // here shows them or runs the zoom-out.
                PlayerLayoutBuilder.animateSwap(this.target.panelView, this.target.volumePanel, this.target.secondaryPanel);
             }

             if (this.target.volumePanel.getVisibility() == 0) {
                PlayerLayoutBuilder.animateSwap(this.target.volumePanel, this.target.panelView, this.target.secondaryPanel);
             }

             if (this.target.secondaryPanel.getVisibility() == 0) {
                PlayerLayoutBuilder.animateSwap(this.target.secondaryPanel, this.target.volumePanel, this.target.panelView);
                this.target.playButton.setVisibility(8);
                this.target.nextButton.setVisibility(8);
                this.target.previousButton.setVisibility(8);
                this.target.songsListButton.setVisibility(8);
                this.target.repeatButton.setVisibility(8);
                this.target.shuffleButton.setVisibility(8);
                this.target.albumButton.setVisibility(8);
                this.target.songStartTime.setVisibility(8);
                this.target.songEndTime.setVisibility(8);
                this.target.equalizerView.setVisibility(8);
                ((MusicPlayerView)this.target.holder.view).getSeekBarView().setVisibility(8);
             }
       }

    }
 }
