/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package i.e.a.d;

public interface a {
}
