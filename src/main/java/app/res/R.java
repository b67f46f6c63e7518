package app.res;

/** Resource constants. */
public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int themeAttr = 2130771998;
  }

  public static final class drawable {
    private drawable() {}

    public static final int iconNext = 2130837510;
    public static final int iconPause = 2130837508;
    public static final int iconPlay = 2130837507;
    public static final int iconPrevious = 2130837511;
    public static final int iconRepeat = 2130837512;
    public static final int iconStop = 2130837509;
  }

  public static final class id {
    private id() {}

    public static final int viewContainer = 2131297294;
    public static final int viewSubtitle = 2131297038;
    public static final int viewTitle = 2131296619;
  }

  public static final class styleable {
    private styleable() {}

    public static final int attrFirst = 0;
    public static final int attrOtherFirst = 0;
    public static final int attrOtherSecond = 1;
    public static final int attrSecond = 1;
    public static final int attrThird = 2;
    public static final int[] extraAttrs = { 16842755, 16842961 };
    public static final int[] themeAttrs = { 16842755, 16842960, 16842961 };
  }
}
