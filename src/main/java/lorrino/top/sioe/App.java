package lorrino.top.sioe;

import android.app.Application;

import org.litepal.LitePal;

/**
 * The application: keeps the running instance for code that has no Context of its own and opens
 * the LitePal store.
 */
public class App extends Application {

    private static App instance;

    public static App getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }
}
