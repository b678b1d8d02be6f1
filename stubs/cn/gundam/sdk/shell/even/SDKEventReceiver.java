// Stand-in for the UC game SDK (a closed sign-in and billing SDK that no registry serves): just
// the members that com.velrirel.uc calls.
package cn.gundam.sdk.shell.even;

/** Gets the SDK's events through its @Subscribe(event = N) methods. */
public abstract class SDKEventReceiver {
}
