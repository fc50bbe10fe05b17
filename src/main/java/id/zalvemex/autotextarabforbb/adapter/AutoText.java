package id.zalvemex.autotextarabforbb.adapter;

/**
 * One row of the autotext table; the list shows its name above its Arabic text.
 */
public class AutoText {
    private String name;
    private String arab;

    public void setName(String name) {
        this.name = name;
    }

    public String getArab() {
        return arab;
    }

    public void setArab(String arab) {
        this.arab = arab;
    }

    @Override
    public String toString() {
        // ArrayAdapter shows toString, so this pair of lines is what each list row displays.
        return name + "\n" + arab;
    }
}
