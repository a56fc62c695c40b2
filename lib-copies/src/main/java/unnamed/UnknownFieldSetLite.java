/*
 * Stores fields read from a protobuf-style wire format as two parallel arrays, tags and objects.
 * Each tag keeps the field number in its upper bits and the wire type in its low three bits.
 * mergeFieldFrom reads one field from CodedInput according to its wire type and appends it through
 * addField, reading groups into a fresh nested set. writeTo writes the entries back in insertion
 * order, and getSerializedSize computes the encoded length once and caches it. The stored value is
 * a Long for varint and fixed64, an Integer for fixed32, Bytes for length-delimited fields and a
 * nested set for groups.
 */
package unnamed;

import java.util.Arrays;

/**
 * Keeps fields read from the wire as parallel arrays of tags and values.
 */
public final class UnknownFieldSetLite {
    /**
     * A shared empty set whose isMutable is false, so addField and mergeFieldFrom throw
     * UnsupportedOperationException on it instead of growing it.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    /**
     * Number of live entries. Array slots at index count and beyond are spare capacity, and every
     * loop stops at count.
     */
    public int count;
    public int[] tags;
    public Object[] objects;
    /**
     * -1 means not yet computed. getSerializedSize stores its result here and returns it on later
     * calls.
     */
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    /** Construct a new, mutable {@code UnknownFieldSetLite}. */
    public UnknownFieldSetLite() {
        // Starts with room for eight entries, so the first eight addField calls need no copy.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    /**
     * Return a new unknown field set containing all fields contained in {@code fields1} and {@code fields2}.
     */
    public static UnknownFieldSetLite concat(UnknownFieldSetLite fields1, UnknownFieldSetLite fields2) {
        // Arrays.copyOf to the combined length copies fields1's entries and pads the rest, which
        // arraycopy then fills from index fields1.count. For example, counts 2 and 3 give arrays
        // of length 5, with fields2 at indices 2 to 4. The result is mutable, and the stored
        // objects are the same references as in the inputs.
        int count = fields1.count + fields2.count;
        int[] tags = Arrays.copyOf(fields1.tags, count);
        System.arraycopy(fields2.tags, 0, tags, fields1.count, fields2.count);
        Object[] objects = Arrays.copyOf(fields1.objects, count);
        System.arraycopy(fields2.objects, 0, objects, fields1.count, fields2.count);
        return new UnknownFieldSetLite(count, tags, objects, true);
    }

    /**
     * Get the number of bytes required to encode this set, including field numbers and wire types; the result is
     * memoized.
     */
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            // For example, tag 26 (binary 11010) gives field 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            switch (tag & 0x7) {
                case 0: // varint
                    long value = (Long) objects[i];
                    size += CodedOutput.tagSize(fieldNumber) + CodedOutput.varintSize(value);
                    break;
                case 5: // fixed32
                    // The cast checks the stored type, but the value does not affect the size,
                    // because fixed32 always takes 4 bytes after the tag and fixed64 always takes
                    // 8.
                    int intValue = (Integer) objects[i];
                    size += CodedOutput.tagSize(fieldNumber) + 4;
                    break;
                case 1: // fixed64
                    long longValue = (Long) objects[i];
                    size += CodedOutput.tagSize(fieldNumber) + 8;
                    break;
                case 2: // length-delimited
                    Bytes bytes = (Bytes) objects[i];
                    size += CodedOutput.bytesFieldSize(fieldNumber, bytes);
                    break;
                case 3: // group
                    // A group is framed by a start tag and an end tag with the same field number,
                    // so the tag size counts twice around the nested set's own size.
                    size += CodedOutput.tagSize(fieldNumber) * 2 + ((UnknownFieldSetLite) objects[i]).getSerializedSize();
                    break;
                default:
                    // Wire types 4, 6 and 7 land here. The method logs and returns 0 without
                    // caching, so the next call recomputes.
                    Logs.log(ParseException.invalidWireType());
                    return 0;
            }
        }

        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parse a single field from {@code input} and merge it into this set.
     *
     * @param tag The field's tag number, which was already parsed.
     * @return {@code false} if the tag is an endgroup tag, in which case nothing is merged.
     */
    public final boolean mergeFieldFrom(int tag, CodedInput input) throws ParseException {
        // Checked first so that an immutable set throws before anything is consumed from input.
        checkMutable();
        int fieldNumber = tag >>> 3;
        int wireType = tag & 0x7;
        switch (wireType) {
            case 0: // varint
                addField(tag, input.readVarint64());
                return true;
            case 1: // fixed64
                addField(tag, input.readFixed64());
                return true;
            case 2: // length-delimited
                addField(tag, input.readBytes());
                return true;
            case 3: // start group
                // Nested fields go into a new set until a zero tag is read, or until a nested call
                // returns false on an end-group tag.
                UnknownFieldSetLite unknownFields = new UnknownFieldSetLite();
                int subTag;
                do {
                    subTag = input.readTag();
                } while (subTag != 0 && unknownFields.mergeFieldFrom(subTag, input));
                // The last tag read must be the matching end-group tag. For example, a start tag
                // of 19 for field 2 must be closed by 20.
                input.checkLastTagWas(fieldNumber << 3 | 4);
                addField(tag, unknownFields);
                return true;
            case 4: // end group
                // Returning false tells the enclosing group loop to stop. Nothing is stored for
                // the end tag itself.
                input.checkLastTagWas(tag);
                return false;
            case 5: // fixed32
                addField(tag, input.readFixed32());
                return true;
            default:
                throw ParseException.invalidWireType();
        }
    }

    /** Write this unknown field set to {@code writer}. */
    public final void writeTo(FieldWriter writer) {
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                int tag = tags[i];
                Object obj = objects[i];
                // The writer's output is cast on every iteration, and all entries are written
                // through it.
                CodedOutput output = (CodedOutput) writer.output;
                int fieldNumber = tag >>> 3;
                switch (tag & 0x7) {
                    case 0: // varint
                        output.writeUInt64(fieldNumber, (Long) obj);
                        break;
                    case 1: // fixed64
                        output.writeFixed64(fieldNumber, (Long) obj);
                        break;
                    case 2: // length-delimited
                        output.writeBytes(fieldNumber, (Bytes) obj);
                        break;
                    case 3: // group, framed by start and end group tags
                        // The group is written as a start tag, then the nested fields through the
                        // same writer, then an end tag. This matches the doubled tag size in
                        // getSerializedSize.
                        output.writeTag(fieldNumber, 3);
                        ((UnknownFieldSetLite) obj).writeTo(writer);
                        output.writeTag(fieldNumber, 4);
                        break;
                    case 5: // fixed32
                        output.writeFixed32(fieldNumber, (Integer) obj);
                        break;
                    default:
                        // The error is reported and the remaining entries are not written.
                        ErrorReporter.report(ParseException.invalidWireType());
                        return;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof UnknownFieldSetLite)) {
            return false;
        }

        UnknownFieldSetLite other = (UnknownFieldSetLite) o;
        // Only the first count entries are compared, and in order. Sets holding the same fields in
        // a different order are therefore unequal, and differing spare capacity does not matter.
        if (count != other.count) {
            return false;
        }

        int[] tags = this.tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }

        Object[] objects = this.objects;
        Object[] otherObjects = other.objects;
        for (int i = 0; i < count; i++) {
            if (!objects[i].equals(otherObjects[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes count with running hashes of the live tags and objects. It uses the same ranges as
        // equals, so equal sets give equal hashes.
        int hashCode = 17;
        hashCode = 31 * (31 * hashCode + count);
        int[] tags = this.tags;
        int tagsHashCode = 17;
        for (int i = 0; i < count; i++) {
            tagsHashCode = tagsHashCode * 31 + tags[i];
        }

        hashCode = 31 * (hashCode + tagsHashCode);
        Object[] objects = this.objects;
        int objectsHashCode = 17;
        for (int i = 0; i < count; i++) {
            objectsHashCode = objectsHashCode * 31 + objects[i].hashCode();
        }

        return hashCode + objectsHashCode;
    }

    public final void checkMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void addField(int tag, Object object) {
        checkMutable();
        // Grows the arrays if needed, then writes at index count and advances count.
        ensureCapacity(count + 1);
        tags[count] = tag;
        objects[count] = object;
        count++;
    }

    public final void ensureCapacity(int mincapacity) {
        if (mincapacity > tags.length) {
            // The new capacity is 1.5 times count, raised to at least mincapacity and at least 8.
            // For example, a full set of 8 grows to 12. Concatenating two empty sets gives count 0
            // with zero-length arrays, so the first add goes 0, then 1, then 8.
            int newcapacity = count + (count / 2);
            if (newcapacity < mincapacity) {
                newcapacity = mincapacity;
            }
            if (newcapacity < 8) {
                newcapacity = 8;
            }

            tags = Arrays.copyOf(tags, newcapacity);
            objects = Arrays.copyOf(objects, newcapacity);
        }
    }
}
