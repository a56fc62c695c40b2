/*
 * A text-edit command that empties the buffer by replacing the whole range from 0 to the content
 * length with an empty string; all instances are equal.
 */
package unnamed;

public final class DeleteAllCommand implements TextEditCommand {
    @Override
    public final void a(EditBuffer editingBuffer) {
        editingBuffer.replace(0, editingBuffer.content.length(), "");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class reference rather than any state, so every instance hashes
        // alike, as equals requires.
        return w73.classReference(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
