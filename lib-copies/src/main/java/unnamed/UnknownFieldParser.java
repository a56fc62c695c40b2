/*
 * Reads protobuf fields a message doesn't define and stores each one in an UnknownFieldStore under
 * its tag. getUnknownFields gives a message its own store, in place of the shared DEFAULT, the
 * first time one is needed. parseUnknownField handles the field whose tag the reader has just
 * read, dispatching on wire type. It calls itself for groups. It returns true to go on, or false
 * on an end-group tag inside a group.
 */
package unnamed;

public final class UnknownFieldParser {
    public static UnknownFieldStore getUnknownFields(Object messageLite) {
        ProtoMessage message = (ProtoMessage) messageLite;
        UnknownFieldStore unknownFields = message.unknownFields;
        // A message still pointing at the shared DEFAULT gets a new store attached, so fields are
        // never added to DEFAULT itself.
        if (unknownFields != UnknownFieldStore.DEFAULT) {
            return unknownFields;
        }
        UnknownFieldStore created = new UnknownFieldStore();
        message.unknownFields = created;
        return created;
    }

    public static boolean parseUnknownField(int depth, FieldReader reader, Object target) {
        try {
            int tag = reader.tag;
            CodedInput input = (CodedInput) reader.input;
            // A tag is fieldNumber << 3 | wireType: tag 26 is field 3 with wire type 2, which is
            // length-delimited. Each branch stores its value under the tag rebuilt from these
            // parts.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType == 2) {
                        ByteSequence bytes = reader.readBytes();
                        ((UnknownFieldStore) target).store(fieldNumber << 3 | 2, bytes);
                        return true;
                    }
                    if (wireType != 3) {
                        if (wireType == 4) {
                            // An end-group tag at depth 0 has no open group to close, so it is an
                            // error. Inside a group, it returns false to end that group's loop.
                            if (depth == 0) {
                                throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
                            }
                            return false;
                        }
                        if (wireType != 5) {
                            throw InvalidMessageException.invalidWireType();
                        }
                        reader.requireWireType(5);
                        int fixed32 = input.readFixed32();
                        ((UnknownFieldStore) target).store(5 | fieldNumber << 3, fixed32);
                        return true;
                    }
                    UnknownFieldStore group = new UnknownFieldStore();
                    int startTag = fieldNumber << 3;
                    int endTag = startTag | 4;
                    // depth counts open groups and is raised before the check, so the 100th nested
                    // group opened from depth 0 throws.
                    depth = depth + 1;
                    if (depth >= 100) {
                        throw new InvalidMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    // read the group's fields until its end tag
                    while (reader.readFieldNumber() != Integer.MAX_VALUE && parseUnknownField(depth, reader, group)) {
                    }
                    // The loop stops when readFieldNumber returns Integer.MAX_VALUE or when a
                    // nested call returns false. Either way, reader.tag must then equal endTag:
                    // for a group on field 5 that is 44, and the group is stored under 43.
                    if (endTag != reader.tag) {
                        throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
                    }
                    if (group.mutable) {
                        group.mutable = false;
                    }
                    ((UnknownFieldStore) target).store(startTag | 3, group);
                    return true;
                }
                reader.requireWireType(1);
                long fixed64 = input.readFixed64();
                ((UnknownFieldStore) target).store(fieldNumber << 3 | 1, fixed64);
                return true;
            }
            reader.requireWireType(0);
            long varint = input.readVarint64();
            ((UnknownFieldStore) target).store(fieldNumber << 3, varint);
            return true;
        } catch (Throwable thrown) {
            // Any Throwable from the reads leaves this method as it is, checked ones included,
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
