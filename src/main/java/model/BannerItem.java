package model;

/** One page of the home banner: its title, the value its click sends, and its picture. */
public class BannerItem {
    public String title;
    public String subtitle;
    public String image;
}
