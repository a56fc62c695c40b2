package unnamed;

import android.content.Context;

import com.pelsavan.playtube.data.local.GuruTubeDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/** Provides the database, its DAOs and related instances, chosen by the selector. */
public final class DaoProviderFactory implements InstanceFactory {
    public final int selector;
    public final InstanceProvider provider;

    public DaoProviderFactory(InstanceProvider provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object instance;
        // Every call builds a new instance or fetches the DAO again; nothing is cached in this
        // class.
        switch (selector) {
            case 0:
                instance = new RemoteRepository((RemoteDataSource) provider.get(), 0);
                break;
            case 1:
                instance = ((GuruTubeDatabase) provider.get()).blacklistDao();
                MapUtilsKt.requireProvided(instance);
                break;
            case 2:
                Context context = (Context) provider.get();
                // One VersionMigration is built for each value of the span starting at 1, each
                // paired with 15. Changing the database's target version means changing both
                // numbers here.
                IntSpan range = new SteppedIntSpan(1, 14, 1);
                int capacity = CollectionUtils.sizeOrDefault(range, 10);
                ArrayList destination = new ArrayList(capacity);
                Iterator iterator = range.iterator();
                // Reads the hasNext field directly, so the span's iterator must be a
                // SteppedIntIterator.
                while (((SteppedIntIterator) iterator).hasNext) {
                    int item = ((PrimitiveIntIterator) iterator).nextInt();
                    destination.add(new VersionMigration(item, 15));
                }
                // The zero-length array only supplies the element type; toArray sizes the result
                // to the list.
                VersionMigration[] migrations = (VersionMigration[]) destination.toArray(new VersionMigration[0]);
                DatabaseBuilder builder = DatabaseBuilders.databaseBuilder(context, GuruTubeDatabase.class, "playtube_db");
                // copyOf passes a fresh array as the varargs, so the builder never shares the
                // migrations array.
                builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
                // These flags govern version changes the registered migrations do not cover; only
                // the pairs from the loop above are added.
                builder.allowDestructiveMigrationOnDowngrade = true;
                builder.allowDestructiveMigrationForAllTables = true;
                builder.requireMigration = false;
                instance = (GuruTubeDatabase) builder.build();
                break;
            case 3:
                instance = ((GuruTubeDatabase) provider.get()).downloadDao();
                MapUtilsKt.requireProvided(instance);
                break;
            case 4:
                instance = ((GuruTubeDatabase) provider.get()).favoriteDao();
                MapUtilsKt.requireProvided(instance);
                break;
            case 5:
                instance = ((GuruTubeDatabase) provider.get()).feedCacheDao();
                MapUtilsKt.requireProvided(instance);
                break;
            case 6:
                instance = ((GuruTubeDatabase) provider.get()).historyDao();
                MapUtilsKt.requireProvided(instance);
                break;
            case 7:
                instance = ((GuruTubeDatabase) provider.get()).localPlaylistDao();
                MapUtilsKt.requireProvided(instance);
                break;
            case 8:
                instance = ((GuruTubeDatabase) provider.get()).missionDao();
                MapUtilsKt.requireProvided(instance);
                break;
            case 9:
                instance = ((GuruTubeDatabase) provider.get()).playlistFavoriteDao();
                MapUtilsKt.requireProvided(instance);
                break;
            case 10:
                instance = ((GuruTubeDatabase) provider.get()).searchHistoryDao();
                MapUtilsKt.requireProvided(instance);
                break;
            case 11:
                instance = ((GuruTubeDatabase) provider.get()).subscriptionDao();
                MapUtilsKt.requireProvided(instance);
                break;
            case 12:
                instance = ((GuruTubeDatabase) provider.get()).userInterestDao();
                MapUtilsKt.requireProvided(instance);
                break;
            case 13:
                instance = new RemoteRepository((RemoteDataSource) provider.get(), 1);
                break;
            case 14:
                instance = new RemoteRepository((RemoteDataSource) provider.get(), 2);
                break;
            case 15:
                instance = new FavoriteRepository((StreamRepository) provider.get(), 0);
                break;
            case 16:
                instance = new RemoteRepository((RemoteDataSource) provider.get(), 3);
                break;
            case 17:
                instance = new FavoriteDao2((LocalDataSource) provider.get(), 0);
                break;
            case 18:
                instance = new FavoriteDao2((LocalDataSource) provider.get(), 1);
                break;
            case 19:
                instance = new FavoriteRepository((StreamRepository) provider.get(), 1);
                break;
            case 20:
                SponsorSegmentRepository repository = (SponsorSegmentRepository) provider.get();
                ObjectHolder holder = new ObjectHolder();
                holder.repository = repository;
                instance = holder;
                break;
            case 21:
                instance = new FavoriteDao2((LocalDataSource) provider.get(), 2);
                break;
            case 22:
                instance = new FavoriteRepository((StreamRepository) provider.get(), 2);
                break;
            case 23:
                instance = new FavoriteRepository((StreamRepository) provider.get(), 3);
                break;
            case 24:
                instance = new FavoriteDao2((LocalDataSource) provider.get(), 3);
                break;
            case 25:
                instance = new FavoriteDao2((LocalDataSource) provider.get(), 4);
                break;
            case 26:
                instance = new FavoriteDao2((LocalDataSource) provider.get(), 5);
                break;
            case 27:
                instance = new FavoriteDao2((LocalDataSource) provider.get(), 6);
                break;
            case 28:
                instance = new FavoriteDao2((LocalDataSource) provider.get(), 7);
                break;
            // Any selector outside 0 to 28 falls here, so its provider must supply a Context.
            default:
                instance = new ContextHelper((Context) provider.get());
                break;
        }
        return instance;
    }
}
