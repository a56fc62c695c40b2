// Library cases of the merged unnamed.SwitchableSupplier (verbatim; not built): 13 and 15,
// compose-foundation's lazy list and grid interval content over the latest content lambda; 14, its
// item provider read from the latest state. Its app cases (the UI's state reads and dialog flags)
// are built in src/main/java/unnamed/SwitchableSupplier.java.
            case 13:
                // Variants 13 and 15 build a new wrapper on each call around the function
                // currently stored.
                return new LazyStateHolder((Function1) state.getValue());
            case 14:
                // The stored value must be a Function0; it runs on every call.
                return (SnapshotHandle) ((Function0) state.getValue()).invoke();
            case 15:
                return new ColumnScope((Function1) state.getValue());
