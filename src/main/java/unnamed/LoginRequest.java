package unnamed;

/** A request to sign in; it carries nothing that the code reads. */
public class LoginRequest {
}
