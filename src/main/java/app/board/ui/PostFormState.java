package app.board.ui;

/**
 * The post form's fields: name, mail, title and message, the name hint the board gives (its noname
 * name, null until known) and whether the form was filled from the saved draft. Also read as
 * ThreadFormState. copy's mask has one bit per argument (1 name, 2 mail, 4 title, 8 message, 16
 * nameHint): a set bit keeps the old value.
 */
public final class PostFormState {
    public final String name;
    public final String mail;
    public final String title;
    public final String message;
    public final String nameHint;
    public final boolean initialized;

    public PostFormState(String name, String mail, String title, String message, String nameHint, boolean initialized) {
        this.name = name;
        this.mail = mail;
        this.title = title;
        this.message = message;
        this.nameHint = nameHint;
        this.initialized = initialized;
    }

    public static PostFormState copy(PostFormState s, String name, String mail, String title, String message, String nameHint, int mask) {
        return new PostFormState((mask & 1) != 0 ? s.name : name, (mask & 2) != 0 ? s.mail : mail,
                (mask & 4) != 0 ? s.title : title, (mask & 8) != 0 ? s.message : message,
                (mask & 16) != 0 ? s.nameHint : nameHint, s.initialized);
    }

    public static PostFormState copy$default(PostFormState s, String name, String mail, String title, String message, String nameHint, int mask) {
        return copy(s, name, mail, title, message, nameHint, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostFormState)) return false;
        PostFormState o = (PostFormState) other;
        return b6.i.a(name, o.name) && b6.i.a(mail, o.mail) && b6.i.a(title, o.title) && b6.i.a(message, o.message)
                && b6.i.a(nameHint, o.nameHint) && initialized == o.initialized;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, mail, title, message, nameHint, initialized);
    }

    @Override
    public String toString() {
        return "PostFormState(name=" + name + ", mail=" + mail + ", title=" + title + ", message=" + message
                + ", nameHint=" + nameHint + ", initialized=" + initialized + ")";
    }
}
