import java.util.Vector;

/**
 * Pairs a raw Vector of items with a count field that this class never changes.
 */
public final class ItemList
{
    public ItemList()
    {
        items = new Vector();
    }

    public Vector items;
    public int count;
}
