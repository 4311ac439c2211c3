package v5;

/** A quote and its author. */
public final class Quote {
    /**
     * Taken from the part of a quotes.txt line before the '|'.
     */
    public final String author;
    public final String text;

    public Quote(String author, String text) {
        this.author = author;
        this.text = text;
    }
}
