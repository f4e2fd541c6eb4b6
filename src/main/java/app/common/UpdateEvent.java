/*
 * Declares an abstract type with no members of its own.
 */
package app.common;

public abstract class UpdateEvent {
}
