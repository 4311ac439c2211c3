package app.panel;

/**
 * Stand-in (stubs/): the state of the sliding panel, as the sliding-panel library names it.
 */
public enum PanelState {
    EXPANDED,
    COLLAPSED,
    ANCHORED,
    HIDDEN,
    DRAGGING
}
