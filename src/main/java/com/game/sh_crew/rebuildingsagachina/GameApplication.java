package com.game.sh_crew.rebuildingsagachina;

import android.app.Application;

/**
 * Starts the game state when the application starts.
 */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GameContext.getInstance().init(this);
    }
}
