package cydano.asjdkfa.connect;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the code that has none at hand, such as PsModel.save.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
