/*
 * Chains animations: when the animation it listens to ends, it hides two views, shows a third and
 * starts two more animators.
 */
package app.controls;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import app.glyph.PatternView;

public final class SwapAnimationListener extends AnimatorListenerAdapter {
    public final View view1;
    public final View view2;
    public final View view3;
    public final ObjectAnimator animator1;
    public final ObjectAnimator animator2;

    public SwapAnimationListener(PatternView view1, PatternView view2, PatternView view3, ObjectAnimator animator1, ObjectAnimator animator2) {
       this.view1 = view1;
       this.view2 = view2;
       this.view3 = view3;
       this.animator1 = animator1;
       this.animator2 = animator2;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // 8 is View.GONE and 0 is View.VISIBLE, so the visibility swap is done before the two
        // follow-up animators start.
        this.view1.setVisibility(8);
        this.view2.setVisibility(8);
        this.view3.setVisibility(0);
        this.animator1.start();
        this.animator2.start();
    }
 }
