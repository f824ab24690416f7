package net.zetetic.database.sqlcipher;

/**
 * Stand-in for SQLCipher's database class, whose native library can't load on the JVM. The SDK's
 * start only checks that the class is there; the databases open through
 * {@link SupportOpenHelperFactory}, which hands on to the framework's SQLite.
 */
public final class SQLiteDatabase {
    private SQLiteDatabase() {
    }
}
