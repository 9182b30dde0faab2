/*
 * Stateless class with only a public no-argument constructor; its type is all it carries.
 */
package lorrino.top.sioe.entity;

public final class RefreshMainEvent {

    public RefreshMainEvent() {
    }
}
