/*
 * Stand-in for the spin listener of the four.turntableview wheel library, which no registry serves.
 */
package four.turntableview;

public interface ITurntableListener {

    void onStart();

    /** The wheel has stopped on the prize at position, called name. */
    void onEnd(int position, String name);
}
