/*
 * Declares paired subscribe and unsubscribe calls, both without arguments or results.
 */
package MivaVel.interfaces;

public interface Subscribblable {

    void subscribe();

    void unsubscribe();
}
