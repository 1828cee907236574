/*
 * Holds one listed app as two public strings, a name and a logo, both set by the constructor and
 * open to later change.
 */
package appstore.model;

/**
 * One app in the exit screen's list: its name and the address of its logo.
 */
public class AppItem {
    public String name;
    public String logo;

    public AppItem(String name, String logo) {
        this.name = name;
        this.logo = logo;
    }
}
