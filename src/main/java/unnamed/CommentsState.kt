/*
 * Comments panel state, with a single idle case.
 */
package unnamed

sealed interface CommentsState {
    data object Idle : CommentsState
}
