package x7;

/** A note: its title and description. */
public final class Note {
    /**
     * Stored as the first item of the note's two-item JSON array.
     */
    public final String title;
    public final String description;

    public Note(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
