// Stand-in for Play in-app update: AppUpdateInfo under its R8 name (l = installStatus, p = updateAvailability).
package lg;

/**
 * Ignores appUpdateType, unlike Play's AppUpdateInfo, which answers for each update type.
 */
public final class a_2 {
    private final int updateAvailability;
    private final int installStatus;

    public a_2(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int l() {
        return installStatus;
    }

    public int p() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == 2 || updateAvailability == 3;
    }
}
