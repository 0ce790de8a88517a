/*
 * Immutable holder of four network flags, compared and hashed as a value over all four.
 */
package constraints;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * The argument order differs from the field order: isValidated comes second and isMetered
     * third, so callers must pass the flags in this order.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        return this.isConnected == networkState.isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial over the flags in constructor order. For example, with only
        // isConnected and isNotRoaming true the hash is ((1*31+0)*31+0)*31+1 = 29792, and with all
        // four false it is 0.
        int connected = this.isConnected ? 1 : 0;
        int hash = connected * 31;
        int validated = this.isValidated ? 1 : 0;
        hash = (hash + validated) * 31;
        int metered = this.isMetered ? 1 : 0;
        hash = (hash + metered) * 31;
        int notRoaming = this.isNotRoaming ? 1 : 0;
        return hash + notRoaming;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
