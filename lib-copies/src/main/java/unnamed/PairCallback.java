/*
 * Callback interface receiving two d31 values, named left and right.
 */
package unnamed;

public interface PairCallback
{
    void onChanged(d31 left, d31 right);
}
