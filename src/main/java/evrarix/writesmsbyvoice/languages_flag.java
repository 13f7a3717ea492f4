package evrarix.writesmsbyvoice;

/**
 * One row of the language list: its flag drawable, its label and the language it returns.
 */
public class languages_flag {
    private int flag;
    private String countryname;
    private String language;

    public languages_flag(int flag, String countryname, String language) {
        this.flag = flag;
        this.countryname = countryname;
        this.language = language;
    }

    public int getFlag() {
        return flag;
    }

    public String getcountryname() {
        return countryname;
    }

    public String getLanguage() {
        return language;
    }
}
