/*
 * Fills a lazy column from six lists and many builder callbacks. invoke receives an nu1 and adds
 * blocks in a fixed order. First comes an always-present leading block. Then the top, middle,
 * chip-row and extra blocks follow, each skipped when its lists are empty. Next comes the fixed
 * EmptyStateContent.o block, and finally either EmptyStateContent.p or one entry per sectionItems
 * element.
 */
package unnamed;


import java.util.List;
import java.util.Set;

public final class ItemSectionScreen implements l61 {
    public final List topItems;
    public final List middleItems;
    public final List bottomItems;
    public final List footerItems;
    public final List extraItems;
    public final List sectionItems;
    public final j61 topTitleBuilder;
    public final l61 contentBuilder;
    /**
     * The same set goes to every ItemRowContent and ItemListContent, so all row kinds share it.
     */
    public final Set stableKeys;
    public final l61 headerBuilder;
    public final l61 itemBuilder;
    public final j61 middleTitleBuilder;
    public final l61 middleBuilder;
    public final l61 footerBuilder;
    public final l61 footerSpacing;
    public final l61 footerContent;
    public final j61 extraBuilder;
    public final l61 extraHeaderBuilder;
    public final l61 sectionFooterBuilder;

    public ItemSectionScreen(List list, List list2, List list3, List list4, List list5, List list6, j61 function0, l61 function1, Set set, l61 function12, l61 function13, j61 function02, l61 function14, l61 function15, l61 function16, l61 function17, j61 function03, l61 function18, l61 function19) {
        this.topItems = list;
        this.middleItems = list2;
        this.bottomItems = list3;
        this.footerItems = list4;
        this.extraItems = list5;
        this.sectionItems = list6;
        this.topTitleBuilder = function0;
        this.contentBuilder = function1;
        this.stableKeys = set;
        this.headerBuilder = function12;
        this.itemBuilder = function13;
        this.middleTitleBuilder = function02;
        this.middleBuilder = function14;
        this.footerBuilder = function15;
        this.footerSpacing = function16;
        this.footerContent = function17;
        this.extraBuilder = function03;
        this.extraHeaderBuilder = function18;
        this.sectionFooterBuilder = function19;
    }

    @Override
    public final Object invoke(Object obj) {
        nu1 LazyColumn = (nu1) obj;
        LazyColumn.getClass();
        List list = this.extraItems;
        List list2 = this.middleItems;
        List list3 = this.sectionItems;
        // The leading block is added regardless of the lists' contents. It gets extraItems,
        // middleItems and sectionItems in mode 3.
        nu1.l0(LazyColumn, null, new y50(-340252766, new SwitchComposeLambda(list, list2, list3, 3), true), 3);
        boolean zIsEmpty = this.topItems.isEmpty();
        l61 function1 = this.contentBuilder;
        Set set = this.stableKeys;
        l61 function12 = this.headerBuilder;
        // The top block is built only when topItems has entries. It combines topTitleBuilder with
        // the shared content, key and header callbacks.
        if (!zIsEmpty) {
            ItemRowContent itemRowContent = new ItemRowContent(this.topTitleBuilder, this.topItems, function1, set, function12, this.itemBuilder, 0);
            nu1.l0(LazyColumn, null, new y50(-301540633, itemRowContent, true), 3);
        }
        if (!list2.isEmpty()) {
            SwitchComposeLambda switchComposeLambda = new SwitchComposeLambda(this.middleTitleBuilder, list2, this.middleBuilder, 4);
            nu1.l0(LazyColumn, null, new y50(-1222373488, switchComposeLambda, true), 3);
        }
        List list4 = this.bottomItems;
        // The chip row appears when either list has entries. For example, an empty bottomItems
        // with two footerItems still adds it.
        if (!list4.isEmpty() || !this.footerItems.isEmpty()) {
            ChipRowContent chipRowContent = new ChipRowContent(this.footerItems, this.footerBuilder, this.footerSpacing, this.bottomItems, this.footerContent);
            nu1.l0(LazyColumn, null, new y50(1140636527, chipRowContent, true), 3);
        }
        if (!this.extraItems.isEmpty()) {
            // The extra block reuses ItemRowContent with the same shared callbacks as the top
            // block, but with extraBuilder, extraHeaderBuilder and mode 1.
            nu1.l0(LazyColumn, null, new y50(-791320754, new ItemRowContent(this.extraBuilder, this.extraItems, function1, set, function12, this.extraHeaderBuilder, 1), true), 3);
        }
        nu1.l0(LazyColumn, null, EmptyStateContent.o, 3);
        // An empty sectionItems shows the p placeholder instead of the item entries, so this block
        // always adds something.
        if (list3.isEmpty()) {
            nu1.l0(LazyColumn, null, EmptyStateContent.p, 3);
        } else {
            // Adds one entry per element of sectionItems, for example three entries for three
            // items. Keys come from KeyProvider(8, list3), and each entry is drawn by
            // ItemListContent.
            LazyColumn.m0(list3.size(), null, new KeyProvider(8, list3), new y50(802480018, new ItemListContent(list3, function1, this.sectionFooterBuilder, set, function12), true));
        }
        return pc4.a;
    }
}
