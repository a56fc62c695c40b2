/*
 * Builds many Dagger bindings from one factory class: each instance holds a single upstream
 * Provider and an integer that picks what get() builds from it. Depending on the selector, the
 * provider must supply a Context, the Room database or one of the repository types, and get()
 * casts to match, so a wrong pairing throws ClassCastException when get() runs. One selector
 * builds the Room database from a Context, and the DAO selectors take that database from their
 * provider and return one DAO each.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelsavan.playtube.data.local.GuruTubeDatabase;
import com.pelsavan.playtube.data.repository.DownloadRepository;
import com.pelsavan.playtube.data.repository.LibraryRepository;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

/** Provides the database, its DAOs and related instances, chosen by the selector. */
public final class DaoProviderFactory implements Factory<Object> {
    /**
     * Fixed at construction: 0 to 28 pick the cases below, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int selector;
    /**
     * Every branch calls get() on this once per call here, so any scoping it has decides whether
     * results are shared.
     */
    public final Provider provider;

    public DaoProviderFactory(Provider provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object instance;
        switch (selector) {
            case 0:
                // Selectors 0, 13, 14 and 16 all wrap the same repository type and differ only in
                // the second argument.
                instance = new RemoteRepository((DownloadRepository) provider.get(), 0);
                break;
            case 1:
                instance = ((GuruTubeDatabase) provider.get()).blacklistDao();
                // Dagger's check throws if the DAO accessor returned null, so none of the DAO
                // selectors hands null on.
                Preconditions.checkNotNullFromProvides(instance);
                break;
            case 2:
                Context context = (Context) provider.get();
                // IntRange is inclusive, so the loop builds 14 VersionMigration objects, pairing
                // each value from 1 to 14 with 15.
                IntRange range = new IntRange(1, 14);
                // This is only the initial capacity; the list grows if the range yields more
                // items.
                int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
                ArrayList destination = new ArrayList(capacity);
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    int item = ((IntIterator) iterator).nextInt();
                    destination.add(new VersionMigration(item, 15));
                }
                // The array form lets the migrations go to the varargs addMigrations; copyOf
                // passes a copy of the same length.
                VersionMigration[] migrations = (VersionMigration[]) destination.toArray(new VersionMigration[0]);
                RoomDatabase.Builder<GuruTubeDatabase> builder = Room.databaseBuilder(context, GuruTubeDatabase.class, "playtube_db");
                builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
                // With both fallbacks on, Room recreates the database and drops its data when no
                // registered migration covers a version change, including a move to a lower
                // version, instead of failing to open.
                builder.fallbackToDestructiveMigrationOnDowngrade(true);
                builder.fallbackToDestructiveMigration(true);
                instance = (GuruTubeDatabase) builder.build();
                break;
            case 3:
                instance = ((GuruTubeDatabase) provider.get()).downloadDao();
                Preconditions.checkNotNullFromProvides(instance);
                break;
            case 4:
                instance = ((GuruTubeDatabase) provider.get()).favoriteDao();
                Preconditions.checkNotNullFromProvides(instance);
                break;
            case 5:
                instance = ((GuruTubeDatabase) provider.get()).feedCacheDao();
                Preconditions.checkNotNullFromProvides(instance);
                break;
            case 6:
                instance = ((GuruTubeDatabase) provider.get()).historyDao();
                Preconditions.checkNotNullFromProvides(instance);
                break;
            case 7:
                instance = ((GuruTubeDatabase) provider.get()).localPlaylistDao();
                Preconditions.checkNotNullFromProvides(instance);
                break;
            case 8:
                instance = ((GuruTubeDatabase) provider.get()).missionDao();
                Preconditions.checkNotNullFromProvides(instance);
                break;
            case 9:
                instance = ((GuruTubeDatabase) provider.get()).playlistFavoriteDao();
                Preconditions.checkNotNullFromProvides(instance);
                break;
            case 10:
                instance = ((GuruTubeDatabase) provider.get()).searchHistoryDao();
                Preconditions.checkNotNullFromProvides(instance);
                break;
            case 11:
                instance = ((GuruTubeDatabase) provider.get()).subscriptionDao();
                Preconditions.checkNotNullFromProvides(instance);
                break;
            case 12:
                instance = ((GuruTubeDatabase) provider.get()).userInterestDao();
                Preconditions.checkNotNullFromProvides(instance);
                break;
            case 13:
                instance = new RemoteRepository((DownloadRepository) provider.get(), 1);
                break;
            case 14:
                instance = new RemoteRepository((DownloadRepository) provider.get(), 2);
                break;
            case 15:
                // The VideoUseCases selectors 15, 19, 22 and 23, and the LibraryUseCases selectors
                // 17, 18, 21 and 24 to 28, pass the same repository and differ only in the second
                // argument.
                instance = new VideoUseCases((VideoRepositoryImpl) provider.get(), 0);
                break;
            case 16:
                instance = new RemoteRepository((DownloadRepository) provider.get(), 3);
                break;
            case 17:
                instance = new LibraryUseCases((LibraryRepository) provider.get(), 0);
                break;
            case 18:
                instance = new LibraryUseCases((LibraryRepository) provider.get(), 1);
                break;
            case 19:
                instance = new VideoUseCases((VideoRepositoryImpl) provider.get(), 1);
                break;
            case 20:
                // This selector wraps the repository in a new ObjectHolder, and the holder's field
                // is set right after construction.
                SponsorBlockRepository repository = (SponsorBlockRepository) provider.get();
                ObjectHolder holder = new ObjectHolder();
                holder.holder = repository;
                instance = holder;
                break;
            case 21:
                instance = new LibraryUseCases((LibraryRepository) provider.get(), 2);
                break;
            case 22:
                instance = new VideoUseCases((VideoRepositoryImpl) provider.get(), 2);
                break;
            case 23:
                instance = new VideoUseCases((VideoRepositoryImpl) provider.get(), 3);
                break;
            case 24:
                instance = new LibraryUseCases((LibraryRepository) provider.get(), 3);
                break;
            case 25:
                instance = new LibraryUseCases((LibraryRepository) provider.get(), 4);
                break;
            case 26:
                instance = new LibraryUseCases((LibraryRepository) provider.get(), 5);
                break;
            case 27:
                instance = new LibraryUseCases((LibraryRepository) provider.get(), 6);
                break;
            case 28:
                instance = new LibraryUseCases((LibraryRepository) provider.get(), 7);
                break;
            default:
                // Any selector not matched above expects a Context and yields a new
                // DownloadHelper.
                instance = new DownloadHelper((Context) provider.get());
                break;
        }
        return instance;
    }
}
