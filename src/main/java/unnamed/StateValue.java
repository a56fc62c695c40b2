package unnamed;

/** The value type the recovery gives a remembered state's value where it reads it back (ValueResetProvider, case 2). */
public interface StateValue {
}
