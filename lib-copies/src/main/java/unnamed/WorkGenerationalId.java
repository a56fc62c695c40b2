/*
 * Value pairing a work spec id with a generation. The constructor rejects a null id through
 * getClass. equals needs the same id by areEqual and the same generation. toString writes the
 * class name and the id, then hands the generation and ')' to appendIntAndChar.
 */
package unnamed;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String str, int i) {
        str.getClass();
        this.workSpecId = str;
        this.generation = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId id)) {
            return false;
        }
        if (!CharSequenceUtilsKt.areEqual(this.workSpecId, id.workSpecId)) {
            return false;
        }
        return this.generation == id.generation;
    }

    @Override
    public final int hashCode() {
        // 31 times the id hash plus the generation. For example, an id hash of 10 and generation 2
        // give 312.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return ValueFormatter.appendIntAndChar(sb, this.generation, ')');
    }
}
