// Stand-in for androidx ActionBar (not served here): passes the calls this app makes to the
// window's android.app.ActionBar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void show() {
        bar.show();
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }
}
