package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * R8's merged static holder of UI composables, library copies and app helpers. Its members join
 * the build as their callers do; the others wait in pending/src/main/java/unnamed/UiHelpers.part2.java.
 */
public abstract class UiHelpers {
    /**
     * The result holds at most three distinct names in random order, and fewer when fewer are
     * related. Input names can come back, because related sets point at each other. Example:
     * [Science] yields only Technology and Education, so two names.
     */
    public static List<String> getRelatedTopics(List<String> currentTopics) {
        // If no current topics, return three random topics
        if (currentTopics.isEmpty()) {
            // With no input, up to three random topic names are returned. If TopicSource.topics
            // has fewer entries, take returns all of them.
            Iterable iterable = CollectionsKt.take(CollectionsKt.shuffled(TopicSource.topics), 3);
            ArrayList<String> randomTopics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Topic topic : (Iterable<Topic>) iterable) {
                randomTopics.add(topic.name);
            }
            return randomTopics;
        }

        // Simple topic relationship map
        List<String> relatedTopics = new ArrayList<>();

        // A null element makes the String switch throw NullPointerException.
        for (String topic : currentTopics) {
            switch (topic) {
                case "Technology":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Science", "Gaming", "Education"}));
                    break;
                case "Science":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Technology", "Education"}));
                    break;
                case "Education":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Science", "Technology", "News"}));
                    break;
                case "News":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Politics", "Economy", "Technology"}));
                    break;
                case "Gaming":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Technology", "Entertainment"}));
                    break;
                case "Music":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Entertainment", "Education"}));
                    break;
                case "Entertainment":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Music", "Gaming", "Vlog"}));
                    break;
                default: {
                    // For topics without specific relationships, add two random topics
                    Iterable iterable = CollectionsKt.take(CollectionsKt.shuffled(TopicSource.topics), 2);
                    // Each unmapped input adds two random names, so even the same input gives
                    // different results from call to call.
                    ArrayList<String> genericTopics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Topic generic : (Iterable<Topic>) iterable) {
                        genericTopics.add(generic.name);
                    }
                    relatedTopics.addAll(genericTopics);
                    break;
                }
            }
        }

        // Remove duplicates
        List<String> uniqueTopics = CollectionsKt.toMutableList(CollectionsKt.toList(new LinkedHashSet<>(relatedTopics)));

        // Shuffle the list to get a random selection
        Collections.shuffle(uniqueTopics);

        // The duplicates are removed before the shuffle, so every name returned is distinct.
        return CollectionsKt.take(uniqueTopics, 3);
    }
}
