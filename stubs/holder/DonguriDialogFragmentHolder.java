// Stand-in: Firebase Sessions' SessionSubscriber (a product that wants session events), under the name this app's
// code calls it by; Firebase Sessions is not in the build, so nothing implements it here.
package holder;

public interface DonguriDialogFragmentHolder {
}
