package o.a;

/**
 * Stand-in for the permission library's pending request under its shrunk name: a() carries on with
 * the action once its permissions are granted.
 */
public interface a {
    void a();
}
