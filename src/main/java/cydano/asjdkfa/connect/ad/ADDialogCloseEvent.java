/*
 * Empty marker event that subscribers receive on the main thread when an interstitial closes.
 */
package cydano.asjdkfa.connect.ad;

public class ADDialogCloseEvent {
}
