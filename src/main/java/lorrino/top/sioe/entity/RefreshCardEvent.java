/*
 * Empty marker class; an instance carries no data beyond its type.
 */
package lorrino.top.sioe.entity;

public class RefreshCardEvent {
}
