// Stand-in for the UC game SDK (a closed sign-in and billing SDK that no registry serves): just
// the members that com.velrirel.uc calls.
package cn.gundam.sdk.shell.open;

/** The game's id and orientation, handed to initSdk as "gameParams". */
public class ParamInfo {
    private int gameId;
    private UCOrientation orientation;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setOrientation(UCOrientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        return "gameId=" + gameId + ", orientation=" + orientation;
    }
}
