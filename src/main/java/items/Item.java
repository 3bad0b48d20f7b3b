package items;

/** One home-screen tile: title text (or title image URL), icon name (or URL), menu index, "1" for the new dot. */
public class Item {

    private final String title;
    private final String logo;
    private final String poss;
    private final String live;

    public Item(String title, String logo, String poss, String live) {
        this.title = title;
        this.logo = logo;
        this.poss = poss;
        this.live = live;
    }

    public String getTitle() {
        return title;
    }

    public String getlogo() {
        return logo;
    }

    public String getposs() {
        return poss;
    }

    public String getLive() {
        return live;
    }
}
