// Stand-in for coil's Logger under the merged code's name: the level getter as getMinLevel.
package logs;

public interface Logger extends coil.util.Logger {
    default int getMinLevel() {
        return getLevel();
    }
}
