/*
 * Implements the app's SQLite data layer on SQLDelight's runtime, with one shared SqlDriver
 * underneath. Each read comes as a pair: a get method that supplies a default row factory, and a
 * query method that accepts any mapper receiving the row's columns in table order. Read methods
 * only build lazy Query objects, which keep their arguments and bind them each time the query
 * executes. Write methods run a single statement, encoding typed values through the column
 * adapters given to the constructor, then call notifyQueries so that queries listening on the
 * changed table can re-run.
 */
package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.pelvolin.OperationType;
import app.cheque4.Cheque2;
import app.domain.Currency;
import app.domain.Permission;
import app.domain.UserRole;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import catalog2.CategoryDto;
import cashbox.CachedPayload;
import environment.EnvironmentConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Lambda;
import payment.PaymentRollBack;

import java.util.List;

/**
 * Inherits transaction support and notifyQueries from TransacterImpl. SQLDelight's TransacterImpl
 * holds table-change notifications raised inside a transaction until that transaction finishes,
 * rather than sending them at once.
 */
public final class AppDatabaseImpl extends TransacterImpl {
    /**
     * Column adapters, one holder per table that needs type conversion, fixed at construction.
     * Binders and row mappers read them through the static accessors below, so encoding on write
     * and decoding on read use the same objects.
     */
    private final CashBoxConfigsEntity.CashBoxConfigsEntityAdapter cashBoxConfigsEntityAdapter;
    private final CatalogEntity.CatalogEntityAdapter catalogEntityAdapter;
    private final ChequeEntity.ChequeEntityAdapter chequeEntityAdapter;
    private final CounterEntity.Adapters counterEntityAdapter;
    private final DocumentEntity.Adapters documentEntityAdapter;
    private final PendingRequest.EnvAdapterHolder pendingRequestEntityAdapter;
    private final PendingRollBack.PaymentsAdapterHolder pendingRollBackEntityAdapter;
    private final User.UserAdapters userAdapter;

    /**
     * The parameter order differs from the field order: user, document, counter, catalog, pending
     * request, cash box configs, cheque, then pending roll-back. Callers must pass the adapters in
     * that order, because several share no type and a swap would not compile, but the order itself
     * is what decides which field gets which holder.
     */
    public AppDatabaseImpl(SqlDriver driver, User.UserAdapters UserAdapter, DocumentEntity.Adapters DocumentEntityAdapter, CounterEntity.Adapters CounterEntityAdapter, CatalogEntity.CatalogEntityAdapter CatalogEntityAdapter, PendingRequest.EnvAdapterHolder PendingRequestEntityAdapter, CashBoxConfigsEntity.CashBoxConfigsEntityAdapter CashBoxConfigsEntityAdapter, ChequeEntity.ChequeEntityAdapter ChequeEntityAdapter, PendingRollBack.PaymentsAdapterHolder PendingRollBackEntityAdapter) {
        super(driver);
        this.userAdapter = UserAdapter;
        this.documentEntityAdapter = DocumentEntityAdapter;
        this.counterEntityAdapter = CounterEntityAdapter;
        this.catalogEntityAdapter = CatalogEntityAdapter;
        this.pendingRequestEntityAdapter = PendingRequestEntityAdapter;
        this.cashBoxConfigsEntityAdapter = CashBoxConfigsEntityAdapter;
        this.chequeEntityAdapter = ChequeEntityAdapter;
        this.pendingRollBackEntityAdapter = PendingRollBackEntityAdapter;
    }

    // Accessors used by the row mappers and statement binders
    public static final CashBoxConfigsEntity.CashBoxConfigsEntityAdapter getCashBoxConfigsAdapter(AppDatabaseImpl database) {
        return database.cashBoxConfigsEntityAdapter;
    }

    public static final CatalogEntity.CatalogEntityAdapter getCatalogAdapter(AppDatabaseImpl database) {
        return database.catalogEntityAdapter;
    }

    public static final ChequeEntity.ChequeEntityAdapter getChequeAdapter(AppDatabaseImpl database) {
        return database.chequeEntityAdapter;
    }

    public static final CounterEntity.Adapters getCounterAdapter(AppDatabaseImpl database) {
        return database.counterEntityAdapter;
    }

    public static final DocumentEntity.Adapters getDocumentAdapter(AppDatabaseImpl database) {
        return database.documentEntityAdapter;
    }

    /**
     * This static overload takes the database explicitly. The inner query classes call it with the
     * enclosing instance to reach the same driver that the inherited no-argument getter returns.
     */
    public static final SqlDriver getDriver(AppDatabaseImpl database) {
        return database.getDriver();
    }

    public static final PendingRequest.EnvAdapterHolder getPendingRequestAdapter(AppDatabaseImpl database) {
        return database.pendingRequestEntityAdapter;
    }

    public static final PendingRollBack.PaymentsAdapterHolder getPendingRollBackAdapter(AppDatabaseImpl database) {
        return database.pendingRollBackEntityAdapter;
    }

    public static final User.UserAdapters getUserAdapter(AppDatabaseImpl database) {
        return database.userAdapter;
    }

    /**
     * Builds a lazy query for cheques with a matching uuid. The mapper receives the three
     * ChequeEntity columns in table order and is wrapped together with this database.
     */
    public final <T> Query<T> queryChequeByUuid(String uuid, Function3<? super String, ? super Long, ? super Cheque2, ? extends T> mapper) {
        return new ChequeByUuidQuery(uuid, new ChequeCursorMapperAlt(mapper, this));
    }

    /**
     * Convenience form that materialises each row with the default ChequeEntryFactory.
     */
    public final Query<ChequeEntity> getCheques() {
        return queryCheques(ChequeEntryFactory.INSTANCE);
    }

    /**
     * Reads the whole ChequeEntity table. It has no parameters, so QueryKt.Query builds the query
     * directly and registers its listeners on the ChequeEntity table name; the file and label
     * strings become the query's printed description.
     */
    public final <T> Query<T> queryCheques(Function3<? super String, ? super Long, ? super Cheque2, ? extends T> mapper) {
        return QueryKt.Query(799638777, new String[]{"ChequeEntity"}, getDriver(), "Main.sq", "getCheques", "SELECT * FROM ChequeEntity", new CashBoxRowMapper(mapper, this));
    }

    /**
     * COUNT(*) always yields exactly one row, so on an empty table this query produces 0, not an
     * empty result.
     */
    public final Query<Long> getChequesCount() {
        return QueryKt.Query(510922646, new String[]{"ChequeEntity"}, getDriver(), "Main.sq", "getChequesCount", "SELECT COUNT (*) FROM ChequeEntity", IdRowMapper.INSTANCE);
    }

    /**
     * Default-mapped form of the per-serial, per-currency counter lookup.
     */
    public final Query<CounterEntity> getCounterForSerial(String tokenSerial, Currency currency) {
        return queryCounterForSerial(tokenSerial, currency, SummaryFactory.INSTANCE);
    }

    /**
     * The mapper must accept all 22 counter columns: currency, serial and shift number, then a
     * count column, then amount and count pairs. Whether at most one row matches depends on the
     * table's constraints, which this code does not check. SQLDelight's executeAsOne throws if
     * more than one row comes back.
     */
    public final <T> Query<T> queryCounterForSerial(String tokenSerial, Currency currency, Function22<? super Currency, ? super String, ? super Long, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? extends T> mapper) {
        return new CounterForSerialQuery(tokenSerial, currency, new SummaryRowMapper(mapper, this));
    }

    /**
     * Returns every counter row for the serial, across all currencies, each built by
     * ReceiptFactory2.
     */
    public final Query<CounterEntity> getCountersForSerial(String tokenSerial) {
        return queryCountersForSerial(tokenSerial, ReceiptFactory2.INSTANCE);
    }

    /**
     * Same column shape as the single-currency lookup, but the query filters by serial alone.
     */
    public final <T> Query<T> queryCountersForSerial(String tokenSerial, Function22<? super Currency, ? super String, ? super Long, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? super BigDecimal, ? super Long, ? extends T> mapper) {
        return new CountersForSerialQuery(tokenSerial, new SaleRowMapper(mapper, this));
    }

    /**
     * Default-mapped lookup of a document by its string id.
     */
    public final Query<DocumentEntity> getDocumentById(String id) {
        return queryDocumentById(id, DocumentFactory.INSTANCE);
    }

    /**
     * The ten mapper arguments follow DocumentEntity's column order: id, timestamp, shift number,
     * cheque number, cashier, type, currency, roll-back flag, and two strings. The SELECT uses *,
     * so that order must match the table.
     */
    public final <T> Query<T> queryDocumentById(String id, Function10<? super String, ? super Long, ? super Long, ? super Long, ? super String, ? super OperationType, ? super Currency, ? super Boolean, ? super String, ? super String, ? extends T> mapper) {
        return new DocumentByIdQuery(id, new ReceiptRowMapper(mapper, this));
    }

    /**
     * Default-mapped form of the latest-document-of-a-type lookup for one register number.
     */
    public final Query<DocumentEntity> getLastDocumentByType(OperationType documentType, String regNumber) {
        return queryLastDocumentByType(documentType, regNumber, CashierDocumentFactory.INSTANCE);
    }

    /**
     * The result has at most one row, the document with the greatest timestamp among rows of that
     * type and register number. With no match it is empty.
     */
    public final <T> Query<T> queryLastDocumentByType(OperationType documentType, String regNumber, Function10<? super String, ? super Long, ? super Long, ? super Long, ? super String, ? super OperationType, ? super Currency, ? super Boolean, ? super String, ? super String, ? extends T> mapper) {
        return new LastDocumentByTypeQuery(documentType, regNumber, new DocumentRowMapper(mapper, this));
    }

    /**
     * Default-mapped form of the latest-document-in-a-shift lookup.
     */
    public final Query<DocumentEntity> getLastShiftDocument(long shiftNumber, String regNumber) {
        return queryLastShiftDocument(shiftNumber, regNumber, DocumentFactory2.INSTANCE);
    }

    /**
     * Like the typed variant, but it ignores document type. It picks the single newest row by
     * timestamp within the shift and register.
     */
    public final <T> Query<T> queryLastShiftDocument(long shiftNumber, String regNumber, Function10<? super String, ? super Long, ? super Long, ? super Long, ? super String, ? super OperationType, ? super Currency, ? super Boolean, ? super String, ? super String, ? extends T> mapper) {
        return new LastShiftDocumentQuery(shiftNumber, regNumber, new DocumentRowMapper2(mapper, this));
    }

    /**
     * Default-mapped lookup of the newest document of one type inside a given shift.
     */
    public final Query<DocumentEntity> getLastShiftDocumentByType(long shiftNumber, String regNumber, OperationType documentType) {
        return queryLastShiftDocumentByType(shiftNumber, regNumber, documentType, PendingDocumentFactory.INSTANCE);
    }

    /**
     * Three filters narrow the rows before the newest one by timestamp is chosen. Example: shift
     * 7, register "R1", type T yields the newest T document of shift 7, or nothing.
     */
    public final <T> Query<T> queryLastShiftDocumentByType(long shiftNumber, String regNumber, OperationType documentType, Function10<? super String, ? super Long, ? super Long, ? super Long, ? super String, ? super OperationType, ? super Currency, ? super Boolean, ? super String, ? super String, ? extends T> mapper) {
        return new LastShiftDocumentByTypeQuery(shiftNumber, regNumber, documentType, new PendingDocumentRowMapper(mapper, this));
    }

    /**
     * Default-mapped lookup of a pending request by key and environment.
     */
    public final Query<PendingRequest> getPendingRequestByKey(String key, EnvironmentConfig env) {
        return queryPendingRequestByKey(key, env, ItemFactory.INSTANCE);
    }

    /**
     * The mapper receives five columns, with the environment already decoded to an
     * EnvironmentConfig by the wrapped row mapper.
     */
    public final <T> Query<T> queryPendingRequestByKey(String key, EnvironmentConfig env, Function5<? super String, ? super String, ? super EnvironmentConfig, ? super String, ? super String, ? extends T> mapper) {
        return new PendingRequestByKeyQuery(key, env, new RollBackRowMapper(mapper, this));
    }

    /**
     * Default-mapped lookup of the stored roll-back payments for one combined serial-and-sale key.
     */
    public final Query<PendingRollBack> getPendingRollBack(String tokenSerialAndSaleNumber) {
        return queryPendingRollBack(tokenSerialAndSaleNumber, TokenPaymentsFactory.INSTANCE);
    }

    /**
     * The mapper receives the key and the decoded list of PaymentRollBack entries from the row.
     */
    public final <T> Query<T> queryPendingRollBack(String tokenSerialAndSaleNumber, Function2<? super String, ? super List<? extends PaymentRollBack>, ? extends T> mapper) {
        return new PendingRollBackQuery(tokenSerialAndSaleNumber, new DeviceConfigRowMapper(mapper, this));
    }

    /**
     * Default-mapped lookup of one document by shift, register and cheque number.
     */
    public final Query<DocumentEntity> getShiftDocumentByNumber(long shiftNumber, String regNumber, long chequeNumber) {
        return queryShiftDocumentByNumber(shiftNumber, regNumber, chequeNumber, ReceiptFactory.INSTANCE);
    }

    /**
     * All three values must match. Several rows can come back only if the table allows duplicate
     * cheque numbers in a shift.
     */
    public final <T> Query<T> queryShiftDocumentByNumber(long shiftNumber, String regNumber, long chequeNumber, Function10<? super String, ? super Long, ? super Long, ? super Long, ? super String, ? super OperationType, ? super Currency, ? super Boolean, ? super String, ? super String, ? extends T> mapper) {
        return new ShiftDocumentByNumberQuery(shiftNumber, regNumber, chequeNumber, new ReceiptCursorMapper(mapper, this));
    }

    /**
     * Default-mapped list of every document in a shift for one register.
     */
    public final Query<DocumentEntity> getShiftDocuments(long shiftNumber, String regNumber) {
        return queryShiftDocuments(shiftNumber, regNumber, ReceiptFactoryCopy.INSTANCE);
    }

    /**
     * Rows come back oldest first by timestamp. The mapper is applied once per row.
     */
    public final <T> Query<T> queryShiftDocuments(long shiftNumber, String regNumber, Function10<? super String, ? super Long, ? super Long, ? super Long, ? super String, ? super OperationType, ? super Currency, ? super Boolean, ? super String, ? super String, ? extends T> mapper) {
        return new ShiftDocumentsQuery(shiftNumber, regNumber, new ReceiptCursorMapperCopy(mapper, this));
    }

    /**
     * Default-mapped list of a shift's documents that are not of the excluded type, newest cheque
     * number first.
     */
    public final Query<DocumentEntity> getShiftDocumentsDescendingFilterType(long shiftNumber, String regNumber, OperationType excludeType) {
        return queryShiftDocumentsDescendingFilterType(shiftNumber, regNumber, excludeType, ReceiptFactoryAlt.INSTANCE);
    }

    /**
     * The excluded type is bound as a parameter and compared with IS NOT, so the way a null type
     * is handled follows SQLite's IS semantics, described at the query class.
     */
    public final <T> Query<T> queryShiftDocumentsDescendingFilterType(long shiftNumber, String regNumber, OperationType excludeType, Function10<? super String, ? super Long, ? super Long, ? super Long, ? super String, ? super OperationType, ? super Currency, ? super Boolean, ? super String, ? super String, ? extends T> mapper) {
        return new ShiftDocumentsDescendingFilterTypeQuery(shiftNumber, regNumber, excludeType, new ReceiptCursorMapperAlt(mapper, this));
    }

    /**
     * Stores the cached payload for a device. With INSERT OR REPLACE, a row that collides with an
     * existing one on a uniqueness constraint makes SQLite delete the old row and insert the new
     * one instead of failing.
     */
    public final void upsertCashBoxConfig(String deviceId, CachedPayload configs) {
        // The identifier passed to execute is repeated in notifyQueries. SQLDelight drivers may
        // use it to cache the prepared statement, so it must stay unique to this SQL text. The 2
        // is the number of bound parameters.
        getDriver().execute(2025547428, "INSERT OR REPLACE INTO CashBoxConfigsEntity VALUES (?, ?)", 2, new DeviceInsertBinder(deviceId, this, configs));
        // Tells listeners of the tables reported by CashBoxConfigsTable that data changed, so live
        // queries re-run.
        notifyQueries(2025547428, CashBoxConfigsTable.INSTANCE);
    }

    /**
     * Plain INSERT: unlike upsertDocument, a clash with an existing key makes SQLite raise a
     * constraint error, which surfaces from the driver, and no row is written.
     */
    public final void insertDocument(String id, long timestamp, long shiftNumber, long chequeNumber, String cashier, Currency currency, Boolean isRollBack, OperationType documentType, String content, String regNumber) {
        // The column list is named explicitly, so the ten values bind in that listed order, not
        // the table's physical order.
        getDriver().execute(567115569, "INSERT INTO DocumentEntity (id, timestamp, shiftNumber, chequeNumber, cashier, currency, isRollBack, documentType, content, regNumber)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 10, new SettingsInsertBinder(id, this, timestamp, shiftNumber, chequeNumber, cashier, currency, isRollBack, documentType, content, regNumber));
        notifyQueries(567115569, DocumentTable.INSTANCE);
    }

    /**
     * Takes a whole PendingRequest and lets DocumentInsertBinder spread its five fields over the
     * placeholders. With no column list, they must follow the table's column order.
     */
    public final void insertPendingRequest(final PendingRequest pendingRequest) {
        getDriver().execute(478912142, "INSERT INTO PendingRequestEntity VALUES (?, ?, ?, ?, ?)", 5, new DocumentInsertBinder(pendingRequest, this));
        notifyQueries(478912142, PendingRequestTable.INSTANCE);
    }

    /**
     * Replaces any stored roll-back list under the same key. The binder receives this database, so
     * the payment list can be encoded through an adapter before it is stored.
     */
    public final void upsertPendingRollBack(String tokenSerialAndSaleNumber, List<? extends PaymentRollBack> payments) {
        getDriver().execute(2093958885, "INSERT OR REPLACE INTO PendingRollBackEntity VALUES (?, ?)", 2, new BindNameAndCodesStatement(tokenSerialAndSaleNumber, this, payments));
        notifyQueries(2093958885, PendingRollBackTable.INSTANCE);
    }

    /**
     * INSERT OR IGNORE skips the row without error when it conflicts with an existing one.
     * Listeners are notified either way, even though nothing may have changed.
     */
    public final void insertUserIfAbsent(String name, String description, UserRole role, String password, List<? extends Permission> permissions) {
        getDriver().execute(-13757215, "INSERT OR IGNORE INTO User (name, description, role, password, permissions)\nVALUES (?, ?, ?, ?, ?)", 5, new BindListStatement(name, description, this, role, password, permissions));
        notifyQueries(-13757215, UserTable.INSTANCE);
    }

    /**
     * Removes at most the cheque rows whose id equals the value. A missing id deletes nothing and
     * raises no error.
     */
    public final void deleteCheque(final long id) {
        getDriver().execute(1826201410, "DELETE FROM ChequeEntity WHERE id = ?", 1, new BindIdStatement(id));
        notifyQueries(1826201410, ChequeTableName.INSTANCE);
    }

    /**
     * Deletes pending requests by uuid. Listeners are notified whether or not a row existed.
     */
    public final void deletePendingRequest(String uuid) {
        getDriver().execute(-740141799, "DELETE FROM PendingRequestEntity WHERE uuid = ?", 1, new BindStringArg(uuid));
        notifyQueries(-740141799, PendingRequestTableName.INSTANCE);
    }

    /**
     * Deletes a user row by numeric id. Queries over the tables reported by UserTableName are then
     * told to refresh.
     */
    public final void deleteUser(final long id) {
        getDriver().execute(118648108, "DELETE FROM User WHERE id = ?", 1, new BindLongArg(id));
        notifyQueries(118648108, UserTableName.INSTANCE);
    }

    /**
     * Default-mapped catalog lookup by exact numeric code.
     */
    public final Query<CatalogEntity> searchCatalogByCode(long code) {
        return queryCatalogByCode(code, ProductFactory2.INSTANCE);
    }

    /**
     * The 14 mapper arguments follow CatalogEntity's columns, with the category list and decimal
     * values already decoded by the wrapped row mapper.
     */
    public final <T> Query<T> queryCatalogByCode(long code, Function14<? super Long, ? super String, ? super String, ? super BigDecimal, ? super BigDecimal, ? super Long, ? super Long, ? super List<CategoryDto>, ? super Boolean, ? super Boolean, ? super String, ? super BigDecimal, ? super BigDecimal, ? super BigDecimal, ? extends T> mapper) {
        return new SearchCodeInCatalogQuery(code, new ProductRowMapper(mapper, this));
    }

    /**
     * Default-mapped free-text catalog search.
     */
    public final Query<CatalogEntity> searchInCatalog(String string) {
        return queryInCatalog(string, ProductFactoryFunction.INSTANCE);
    }

    /**
     * The search string is used unchanged for five LIKE comparisons. Callers supply any % or _
     * wildcards themselves.
     */
    public final <T> Query<T> queryInCatalog(String string, Function14<? super Long, ? super String, ? super String, ? super BigDecimal, ? super BigDecimal, ? super Long, ? super Long, ? super List<CategoryDto>, ? super Boolean, ? super Boolean, ? super String, ? super BigDecimal, ? super BigDecimal, ? super BigDecimal, ? extends T> mapper) {
        return new SearchInCatalogStringQuery(string, new ProductRowMapperCopy(mapper, this));
    }

    /**
     * Default-mapped list of all users.
     */
    public final Query<User> getAllUsers() {
        return queryAllUsers(UserFactory.INSTANCE);
    }

    /**
     * Parameterless, so it is built with QueryKt.Query on the User table. ORDER BY id ASC gives a
     * stable ascending listing, such as ids 1, 2, 5.
     */
    public final <T> Query<T> queryAllUsers(Function6<? super Long, ? super String, ? super String, ? super UserRole, ? super String, ? super List<? extends Permission>, ? extends T> mapper) {
        return QueryKt.Query(1123561024, new String[]{"User"}, getDriver(), "Main.sq", "selectAllUsers", "SELECT * FROM User ORDER BY id ASC", new UserCursorMapper(mapper, this));
    }

    /**
     * Default-mapped lookup of one user by id.
     */
    public final Query<User> getUserWithId(long id) {
        return queryUserWithId(id, UserFactoryCopy.INSTANCE);
    }

    /**
     * The mapper receives six columns, with the role and permission list decoded by the wrapped
     * row mapper.
     */
    public final <T> Query<T> queryUserWithId(long id, Function6<? super Long, ? super String, ? super String, ? super UserRole, ? super String, ? super List<? extends Permission>, ? extends T> mapper) {
        return new UserWithIdQuery(id, new UserCursorMapperCopy(mapper, this));
    }

    /**
     * Deletes every catalog row. The statement has zero parameters, so no binder is passed and
     * null stands in for it.
     */
    public final void clearCatalog() {
        getDriver().execute(-613925751, "DELETE FROM CatalogEntity", 0, null);
        notifyQueries(-613925751, CatalogTableName.INSTANCE);
    }

    /**
     * Deletes the roll-back entry for one combined key. An unknown key leaves the table unchanged.
     */
    public final void deletePendingRollBack(String tokenSerialAndSaleNumber) {
        getDriver().execute(-482278989, "DELETE FROM PendingRollBackEntity WHERE tokenSerialAndSaleNumber = ?", 1, new BindStringArgCopy(tokenSerialAndSaleNumber));
        notifyQueries(-482278989, PendingRollBackTableName.INSTANCE);
    }

    /**
     * Default-mapped lookup that matches a user on both id and password.
     */
    public final Query<User> getUserWithPassword(long id, String password) {
        return queryUserWithPassword(id, password, UserFactoryAlt.INSTANCE);
    }

    /**
     * Default-mapped lookup of a device's cached configuration.
     */
    public final Query<CashBoxConfigsEntity> getCashBoxConfig(String deviceId) {
        return queryCashBoxConfig(deviceId, DeviceConfigFactory.INSTANCE);
    }

    /**
     * Both values must match the stored row. For example, the right id with a different password
     * string gives an empty result.
     */
    public final <T> Query<T> queryUserWithPassword(long id, String password, Function6<? super Long, ? super String, ? super String, ? super UserRole, ? super String, ? super List<? extends Permission>, ? extends T> mapper) {
        return new UserWithPasswordQuery(id, password, new UserCursorMapperAlt(mapper, this));
    }

    /**
     * The mapper receives the device id and the payload after the wrapped row mapper has decoded
     * it.
     */
    public final <T> Query<T> queryCashBoxConfig(String deviceId, Function2<? super String, ? super CachedPayload, ? extends T> mapper) {
        return new CashBoxConfigQuery(deviceId, new PriceRowMapper(mapper, this));
    }

    /**
     * Writes all 14 catalog columns positionally, so the argument order must match the table's
     * column order. A row that clashes on a uniqueness constraint replaces the old one.
     */
    public final void upsertCatalog(Long id, String externalId, String name, BigDecimal price, BigDecimal quantity, long code, long codeType, List<CategoryDto> categories, boolean allowNegative, boolean isWeight, String article, BigDecimal taxRate, BigDecimal priceWithTax, BigDecimal discount) {
        getDriver().execute(-2100809933, "INSERT OR REPLACE INTO CatalogEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 14, new SaleInsertBinder(id, externalId, name, this, price, quantity, code, codeType, categories, allowNegative, isWeight, article, taxRate, priceWithTax, discount));
        notifyQueries(-2100809933, CatalogTable.INSTANCE);
    }

    /**
     * Default-mapped catalog lookup by primary id.
     */
    public final Query<CatalogEntity> getCatalogById(long id) {
        return queryCatalogById(id, ProductFactory.INSTANCE);
    }

    /**
     * Inserts or replaces a cheque row: uuid, id, then the Cheque2 value, which LookupBinder
     * encodes with access to this database.
     */
    public final void upsertCheque(String uuid, long id, Cheque2 cheque) {
        getDriver().execute(1739380679, "INSERT OR REPLACE INTO ChequeEntity VALUES (?, ?, ?)", 3, new LookupBinder(uuid, id, this, cheque));
        notifyQueries(1739380679, ChequeTable.INSTANCE);
    }

    /**
     * Wraps the mapper in ProductRowMapperAlt so catalog columns are decoded before the mapper is
     * called.
     */
    public final <T> Query<T> queryCatalogById(long id, Function14<? super Long, ? super String, ? super String, ? super BigDecimal, ? super BigDecimal, ? super Long, ? super Long, ? super List<CategoryDto>, ? super Boolean, ? super Boolean, ? super String, ? super BigDecimal, ? super BigDecimal, ? super BigDecimal, ? extends T> mapper) {
        return new CatalogByIdQuery(id, new ProductRowMapperAlt(mapper, this));
    }

    /**
     * Writes one counter row. The INSERT has no column list, so the 22 bound values must follow
     * CounterEntity's physical column order exactly.
     */
    public final void upsertCounter(final CounterEntity counter) {
        // Binds all 22 columns of the counter row, encoding each value through its column adapter
        final class CounterBinder extends Lambda implements Function1 {
            CounterBinder() {
                super(1);
            }

            /**
             * Kotlin calls this with the prepared statement as an Object. Returning Unit.INSTANCE
             * satisfies the Function1 contract the driver expects.
             */
            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            public final void bind(SqlPreparedStatement execute) {
                // Bind indexes start at 0 and match placeholder order. The currency goes through
                // the same adapter that CounterForSerialQuery uses, so later lookups compare
                // identical encoded text.
                execute.bindString(0, (String) getCounterAdapter(AppDatabaseImpl.this).getCurrencyAdapter().encode(counter.getCurrency()));
                execute.bindString(1, counter.getTokenSerial());
                // Even the shift number passes through its adapter. The cast to Long throws
                // ClassCastException if the adapter returns any other type.
                execute.bindLong(2, (Long) getCounterAdapter(AppDatabaseImpl.this).getShiftNumberAdapter().encode(counter.getShiftNumber()));
                execute.bindLong(3, (Long) getCounterAdapter(AppDatabaseImpl.this).getSaleCashCountAdapter().encode(counter.getSaleCashCount()));
                // From here on, amount columns are bound as Strings produced by their adapters,
                // while count columns are bound as Longs. The pattern alternates, string at even
                // indexes and long at odd ones, through index 21.
                execute.bindString(4, (String) getCounterAdapter(AppDatabaseImpl.this).getSaleOtherAdapter().encode(counter.getSaleOther()));
                execute.bindLong(5, (Long) getCounterAdapter(AppDatabaseImpl.this).getSaleOtherCountAdapter().encode(counter.getSaleOtherCount()));
                execute.bindString(6, (String) getCounterAdapter(AppDatabaseImpl.this).getSaleCardAdapter().encode(counter.getSaleCard()));
                execute.bindLong(7, (Long) getCounterAdapter(AppDatabaseImpl.this).getSaleCardCountAdapter().encode(counter.getSaleCardCount()));
                execute.bindString(8, (String) getCounterAdapter(AppDatabaseImpl.this).getDiscountAdapter().encode(counter.getDiscount()));
                execute.bindLong(9, (Long) getCounterAdapter(AppDatabaseImpl.this).getDiscountCountAdapter().encode(counter.getDiscountCount()));
                execute.bindString(10, (String) getCounterAdapter(AppDatabaseImpl.this).getIncreaseAdapter().encode(counter.getIncrease()));
                execute.bindLong(11, (Long) getCounterAdapter(AppDatabaseImpl.this).getIncreaseCountAdapter().encode(counter.getIncreaseCount()));
                execute.bindString(12, (String) getCounterAdapter(AppDatabaseImpl.this).getMoneyBackCashAdapter().encode(counter.getMoneyBackCash()));
                execute.bindLong(13, (Long) getCounterAdapter(AppDatabaseImpl.this).getMoneyBackCashCountAdapter().encode(counter.getMoneyBackCashCount()));
                execute.bindString(14, (String) getCounterAdapter(AppDatabaseImpl.this).getMoneyBackCashlessAdapter().encode(counter.getMoneyBackCashless()));
                execute.bindLong(15, (Long) getCounterAdapter(AppDatabaseImpl.this).getMoneyBackCashlessCountAdapter().encode(counter.getMoneyBackCashlessCount()));
                execute.bindString(16, (String) getCounterAdapter(AppDatabaseImpl.this).getRollBackCashAdapter().encode(counter.getRollBackCash()));
                execute.bindLong(17, (Long) getCounterAdapter(AppDatabaseImpl.this).getRollBackCashCountAdapter().encode(counter.getRollBackCashCount()));
                execute.bindString(18, (String) getCounterAdapter(AppDatabaseImpl.this).getRollBackCashlessAdapter().encode(counter.getRollBackCashless()));
                execute.bindLong(19, (Long) getCounterAdapter(AppDatabaseImpl.this).getRollBackCashlessCountAdapter().encode(counter.getRollBackCashlessCount()));
                execute.bindString(20, (String) getCounterAdapter(AppDatabaseImpl.this).getRollBackOtherAdapter().encode(counter.getRollBackOther()));
                execute.bindLong(21, (Long) getCounterAdapter(AppDatabaseImpl.this).getRollBackOtherCountAdapter().encode(counter.getRollBackOtherCount()));
            }
        }
        // 22 is both the number of placeholders and the highest bind index plus one. Adding a
        // column means changing the SQL, this count and the binder together.
        getDriver().execute(-1698683626, "INSERT OR REPLACE INTO CounterEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 22, new CounterBinder());
        // Uses the identifier given to execute, so the change notice is tied to this statement.
        notifyQueries(-1698683626, CounterTable.INSTANCE);
    }

    /**
     * Default-mapped page of catalog rows.
     */
    public final Query<CatalogEntity> getCatalogWithOffset(long limit, long offset) {
        return queryCatalogWithOffset(limit, offset, ProductFactoryCopy.INSTANCE);
    }

    /**
     * Same ten named columns as insertDocument, but a key clash replaces the existing document
     * instead of failing.
     */
    public final void upsertDocument(String id, long timestamp, long shiftNumber, long chequeNumber, String cashier, Currency currency, Boolean isRollBack, OperationType documentType, String content, String regNumber) {
        // BindDocumentStatement binds the values in the order of the named column list, using this
        // database for any adapter encoding.
        getDriver().execute(114156865, "INSERT OR REPLACE INTO DocumentEntity (id, timestamp, shiftNumber, chequeNumber, cashier, currency, isRollBack, documentType, content, regNumber)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 10, new BindDocumentStatement(id, this, timestamp, shiftNumber, chequeNumber, cashier, currency, isRollBack, documentType, content, regNumber));
        notifyQueries(114156865, DocumentTable2.INSTANCE);
    }

    /**
     * Wraps the mapper in ProductCursorMapper and captures limit and offset for binding at
     * execution time.
     */
    public final <T> Query<T> queryCatalogWithOffset(long limit, long offset, Function14<? super Long, ? super String, ? super String, ? super BigDecimal, ? super BigDecimal, ? super Long, ? super Long, ? super List<CategoryDto>, ? super Boolean, ? super Boolean, ? super String, ? super BigDecimal, ? super BigDecimal, ? super BigDecimal, ? extends T> mapper) {
        return new CatalogWithOffsetQuery(limit, offset, new ProductCursorMapper(mapper, this));
    }

    /**
     * REPLACE INTO is SQLite shorthand for INSERT OR REPLACE. A row that clashes with an existing
     * one on id, or on another unique column, replaces it.
     */
    public final void replaceUser(Long id, String name, String description, UserRole role, String password, List<? extends Permission> permissions) {
        // Six placeholders, because this variant includes the id column, unlike
        // insertUserIfAbsent.
        getDriver().execute(-1275854095, "REPLACE INTO User (id, name, description, role, password, permissions)\nVALUES (?, ?, ?, ?, ?, ?)", 6, new BindInsertStatement(id, name, description, this, role, password, permissions));
        notifyQueries(-1275854095, UserTableRef.INSTANCE);
    }

    /**
     * Default-mapped lookup of a cheque by numeric id.
     */
    public final Query<ChequeEntity> getChequeById(long id) {
        return queryChequeById(id, ChequeFactory.INSTANCE);
    }

    /**
     * Wraps the mapper in ChequeCursorMapper, which receives this database, and keeps the id for
     * binding on each execution.
     */
    public final <T> Query<T> queryChequeById(long id, Function3<? super String, ? super Long, ? super Cheque2, ? extends T> mapper) {
        return new ChequeByIdQuery(id, new ChequeCursorMapper(mapper, this));
    }

    /**
     * Default-mapped form of the uuid lookup defined earlier.
     */
    public final Query<ChequeEntity> getChequeByUuid(String uuid) {
        return queryChequeByUuid(uuid, ChequeRecordFactory.INSTANCE);
    }

    // Queries watch the tables they read: listeners are registered with the driver under the table names.
    private abstract class TableQuery<T> extends Query<T> {
        /**
         * Table names this query depends on. Writes whose notifyQueries covers one of these names
         * wake its listeners.
         */
        private final String[] tables;

        /**
         * The mapper turns each cursor row into T. Varargs let a subclass name one or more tables.
         */
        TableQuery(Function1<? super SqlCursor, ? extends T> mapper, String... tables) {
            super(mapper);
            this.tables = tables;
        }

        @Override
        public void addListener(Query.Listener listener) {
            // Registration goes straight to the driver, so the query object itself keeps no
            // listener list.
            getDriver().addListener(this.tables, listener);
        }

        @Override
        public void removeListener(Query.Listener listener) {
            // Must be given the same listener that was added, or the driver keeps the earlier
            // registration.
            getDriver().removeListener(this.tables, listener);
        }
    }

    /**
     * Holds the device id and reads CashBoxConfigsEntity only. Writes to other tables never wake
     * it.
     */
    private final class CashBoxConfigQuery<T> extends TableQuery<T> {
        private final String deviceId;

        public CashBoxConfigQuery(String deviceId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "CashBoxConfigsEntity");
            this.deviceId = deviceId;
        }

        public final String getDeviceId() {
            return this.deviceId;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Each execution binds the captured device id afresh, so re-running after a
            // notification reuses the same id.
            return getDriver(AppDatabaseImpl.this).executeQuery(2105899992, "SELECT * FROM CashBoxConfigsEntity WHERE deviceId = ?", mapper, 1, new CashBoxConfigBinder());
        }

        /**
         * One-parameter binder. Creating a new instance per execution keeps it tied to this
         * query's device id.
         */
        private final class CashBoxConfigBinder extends Lambda implements Function1 {
            CashBoxConfigBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * The device id is bound raw as a string. A null id would depend on the driver's
             * handling of a null binding.
             */
            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindString(0, CashBoxConfigQuery.this.getDeviceId());
            }
        }

        /**
         * Printed description of the query, "Main.sq" followed by its label, for logs and
         * debugging.
         */
        public String toString() {
            return "Main.sq:getCashBoxConfigWithDeviceId";
        }
    }

    /**
     * Looks up catalog rows by primary id. The id binding is delegated to ReceiptIdBinder, which
     * receives both the database and this query.
     */
    final class CatalogByIdQuery<T> extends TableQuery<T> {
        private final long id;

        public CatalogByIdQuery(long id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "CatalogEntity");
            this.id = id;
        }

        public final long getId() {
            return this.id;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // A single parameter. The listener key is CatalogEntity, so upsertCatalog and
            // clearCatalog both refresh it.
            return getDriver(AppDatabaseImpl.this).executeQuery(1029247634, "SELECT * FROM CatalogEntity WHERE id = ?", mapper, 1, new ReceiptIdBinder(AppDatabaseImpl.this, this));
        }

        public String toString() {
            return "Main.sq:getCatalogById";
        }
    }

    /**
     * Pages through CatalogEntity. The SQL has no ORDER BY, so the rows in each page follow
     * whatever order SQLite returns.
     */
    private final class CatalogWithOffsetQuery<T> extends TableQuery<T> {
        private final long limit;
        private final long offset;

        public CatalogWithOffsetQuery(long limit, long offset, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "CatalogEntity");
            this.limit = limit;
            this.offset = offset;
        }

        public final long getLimit() {
            return this.limit;
        }

        public final long getOffset() {
            return this.offset;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // For example, limit 50 and offset 100 skip 100 rows and return up to the next 50. In
            // SQLite, a negative limit means no upper bound.
            return getDriver(AppDatabaseImpl.this).executeQuery(181959609, "SELECT * FROM CatalogEntity LIMIT ? OFFSET ?", mapper, 2, new CatalogWithOffsetBinder());
        }

        private final class CatalogWithOffsetBinder extends Lambda implements Function1 {
            CatalogWithOffsetBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * LIMIT binds first at index 0 and OFFSET second, matching their order in the SQL.
             */
            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindLong(0, CatalogWithOffsetQuery.this.getLimit());
                executeQuery.bindLong(1, CatalogWithOffsetQuery.this.getOffset());
            }
        }

        public String toString() {
            return "Main.sq:getCatalogWithOffset";
        }
    }

    /**
     * Reads cheques by numeric id and listens on ChequeEntity, so upsertCheque and deleteCheque
     * re-run it.
     */
    private final class ChequeByIdQuery<T> extends TableQuery<T> {
        private final long id;

        public ChequeByIdQuery(long id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "ChequeEntity");
            this.id = id;
        }

        public final long getId() {
            return this.id;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // At most the rows with that id. No match yields an empty result rather than an error.
            return getDriver(AppDatabaseImpl.this).executeQuery(-2146126420, "SELECT * FROM ChequeEntity WHERE id = ?", mapper, 1, new ChequeByIdBinder());
        }

        private final class ChequeByIdBinder extends Lambda implements Function1 {
            ChequeByIdBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * The id is a primitive long, so it is always bound as a number and never as null.
             */
            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindLong(0, ChequeByIdQuery.this.getId());
            }
        }

        public String toString() {
            return "Main.sq:getChequeById";
        }
    }

    /**
     * Cheque lookup keyed by uuid instead of the numeric id.
     */
    private final class ChequeByUuidQuery<T> extends TableQuery<T> {
        private final String uuid;

        public ChequeByUuidQuery(String uuid, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "ChequeEntity");
            this.uuid = uuid;
        }

        public final String getUuid() {
            return this.uuid;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Equality on uuid. Whether it can match more than one row depends on the schema.
            return getDriver(AppDatabaseImpl.this).executeQuery(-842810356, "SELECT * FROM ChequeEntity WHERE uuid = ?", mapper, 1, new ChequeByUuidBinder());
        }

        private final class ChequeByUuidBinder extends Lambda implements Function1 {
            ChequeByUuidBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindString(0, ChequeByUuidQuery.this.getUuid());
            }
        }

        public String toString() {
            return "Main.sq:getChequeByUuid";
        }
    }

    /**
     * Looks up counters by serial and currency. It keeps the raw Currency and encodes it only when
     * binding.
     */
    private final class CounterForSerialQuery<T> extends TableQuery<T> {
        private final Currency currency;
        private final String tokenSerial;

        public CounterForSerialQuery(String tokenSerial, Currency currency, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "CounterEntity");
            this.tokenSerial = tokenSerial;
            this.currency = currency;
        }

        public final Currency getCurrency() {
            return this.currency;
        }

        public final String getTokenSerial() {
            return this.tokenSerial;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Both conditions must hold. For example, the right serial in another currency returns
            // nothing.
            return getDriver(AppDatabaseImpl.this).executeQuery(1524135642, "SELECT * FROM CounterEntity WHERE tokenSerial = ? AND currency = ?", mapper, 2, new CounterForSerialBinder());
        }

        private final class CounterForSerialBinder extends Lambda implements Function1 {
            CounterForSerialBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * Binds the serial first and the currency second, matching the placeholder order in
             * the SQL.
             */
            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindString(0, CounterForSerialQuery.this.getTokenSerial());
                // Encodes the currency with the counter adapter, the same one upsertCounter writes
                // with, so the comparison is text against text as stored.
                executeQuery.bindString(1, (String) getCounterAdapter(AppDatabaseImpl.this).getCurrencyAdapter().encode(CounterForSerialQuery.this.getCurrency()));
            }
        }

        public String toString() {
            return "Main.sq:getCounterForSerial";
        }
    }

    /**
     * Lists counters for a serial across every currency.
     */
    private final class CountersForSerialQuery<T> extends TableQuery<T> {
        private final String tokenSerial;

        public CountersForSerialQuery(String tokenSerial, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "CounterEntity");
            this.tokenSerial = tokenSerial;
        }

        public final String getTokenSerial() {
            return this.tokenSerial;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Filters on the serial only, so a serial with rows in two currencies yields two rows.
            return getDriver(AppDatabaseImpl.this).executeQuery(1123872173, "SELECT * FROM CounterEntity WHERE tokenSerial = ?", mapper, 1, new CountersForSerialBinder());
        }

        private final class CountersForSerialBinder extends Lambda implements Function1 {
            CountersForSerialBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * The serial is bound unchanged as a string, with no adapter involved.
             */
            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindString(0, CountersForSerialQuery.this.getTokenSerial());
            }
        }

        public String toString() {
            return "Main.sq:getCountersForSerial";
        }
    }

    /**
     * Document lookup by string id. It refreshes when any write touches DocumentEntity.
     */
    private final class DocumentByIdQuery<T> extends TableQuery<T> {
        private final String id;

        public DocumentByIdQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "DocumentEntity");
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Equality on id. Both insertDocument and upsertDocument change this table.
            return getDriver(AppDatabaseImpl.this).executeQuery(1542579558, "SELECT * FROM DocumentEntity WHERE id = ?", mapper, 1, new DocumentByIdBinder());
        }

        private final class DocumentByIdBinder extends Lambda implements Function1 {
            DocumentByIdBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * Binds the captured id. An id with no row gives an empty result.
             */
            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindString(0, DocumentByIdQuery.this.getId());
            }
        }

        public String toString() {
            return "Main.sq:getDocumentById";
        }
    }

    /**
     * Newest document of a type for a register. Binding is delegated to CashBoxQueryBinder.
     */
    final class LastDocumentByTypeQuery<T> extends TableQuery<T> {
        private final OperationType documentType;
        private final String regNumber;

        public LastDocumentByTypeQuery(OperationType documentType, String regNumber, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "DocumentEntity");
            this.documentType = documentType;
            this.regNumber = regNumber;
        }

        public final OperationType getDocumentType() {
            return this.documentType;
        }

        public final String getRegNumber() {
            return this.regNumber;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Sorting by timestamp descending and taking one row picks the latest. When timestamps
            // tie, SQLite's choice among them is unspecified.
            return getDriver(AppDatabaseImpl.this).executeQuery(95300731, "SELECT * FROM DocumentEntity WHERE documentType = ? AND regNumber = ? ORDER BY timestamp DESC LIMIT 1", mapper, 2, new CashBoxQueryBinder(AppDatabaseImpl.this, this));
        }

        public String toString() {
            return "Main.sq:getLastDocumentByType";
        }
    }

    /**
     * Newest document matching shift, register and type. Binding is delegated to
     * DocumentQueryBinder.
     */
    final class LastShiftDocumentByTypeQuery<T> extends TableQuery<T> {
        private final OperationType documentType;
        private final String regNumber;
        private final long shiftNumber;

        public LastShiftDocumentByTypeQuery(long shiftNumber, String regNumber, OperationType documentType, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "DocumentEntity");
            this.shiftNumber = shiftNumber;
            this.regNumber = regNumber;
            this.documentType = documentType;
        }

        public final OperationType getDocumentType() {
            return this.documentType;
        }

        public final String getRegNumber() {
            return this.regNumber;
        }

        public final long getShiftNumber() {
            return this.shiftNumber;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Three placeholders in the order shift number, register number, document type.
            // Whatever binds them must follow that order.
            return getDriver(AppDatabaseImpl.this).executeQuery(-1855173537, "SELECT * FROM DocumentEntity WHERE shiftNumber = ? AND regNumber = ? AND documentType = ? ORDER BY timestamp DESC LIMIT 1", mapper, 3, new DocumentQueryBinder(AppDatabaseImpl.this, this));
        }

        public String toString() {
            return "Main.sq:getLastShiftDocumentByType";
        }
    }

    /**
     * Newest document in a shift for a register, of any type. ChequeQueryBinder supplies the two
     * values.
     */
    final class LastShiftDocumentQuery<T> extends TableQuery<T> {
        private final String regNumber;
        private final long shiftNumber;

        public LastShiftDocumentQuery(long shiftNumber, String regNumber, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "DocumentEntity");
            this.shiftNumber = shiftNumber;
            this.regNumber = regNumber;
        }

        public final String getRegNumber() {
            return this.regNumber;
        }

        public final long getShiftNumber() {
            return this.shiftNumber;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // With no matching rows, LIMIT 1 returns nothing. Otherwise it returns exactly one
            // row.
            return getDriver(AppDatabaseImpl.this).executeQuery(-1109985650, "SELECT * FROM DocumentEntity WHERE shiftNumber = ? AND regNumber = ? ORDER BY timestamp DESC LIMIT 1", mapper, 2, new ChequeQueryBinder(AppDatabaseImpl.this, this));
        }

        public String toString() {
            return "Main.sq:getLastShiftDocument";
        }
    }

    /**
     * Pending-request lookup by key and environment. It keeps the raw EnvironmentConfig until
     * binding.
     */
    private final class PendingRequestByKeyQuery<T> extends TableQuery<T> {
        private final EnvironmentConfig env;
        private final String key;

        public PendingRequestByKeyQuery(String key, EnvironmentConfig env, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "PendingRequestEntity");
            this.key = key;
            this.env = env;
        }

        public final EnvironmentConfig getEnv() {
            return this.env;
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Both key and env must match the stored values.
            return getDriver(AppDatabaseImpl.this).executeQuery(-289908617, "SELECT * FROM PendingRequestEntity WHERE key = ? AND env = ?", mapper, 2, new PendingRequestByKeyBinder());
        }

        private final class PendingRequestByKeyBinder extends Lambda implements Function1 {
            PendingRequestByKeyBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * The key binds at index 0, matching the first placeholder.
             */
            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindString(0, PendingRequestByKeyQuery.this.getKey());
                // The environment is encoded with the pending-request adapter, the same holder
                // whose value type the row mapper decodes, so the comparison uses the stored text
                // form.
                executeQuery.bindString(1, (String) getPendingRequestAdapter(AppDatabaseImpl.this).getEnvAdapter().encode(PendingRequestByKeyQuery.this.getEnv()));
            }
        }

        public String toString() {
            return "Main.sq:getPendingRequestByKey";
        }
    }

    /**
     * Roll-back lookup keyed by the combined serial-and-sale string.
     */
    private final class PendingRollBackQuery<T> extends TableQuery<T> {
        private final String tokenSerialAndSaleNumber;

        public PendingRollBackQuery(String tokenSerialAndSaleNumber, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "PendingRollBackEntity");
            this.tokenSerialAndSaleNumber = tokenSerialAndSaleNumber;
        }

        public final String getTokenSerialAndSaleNumber() {
            return this.tokenSerialAndSaleNumber;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Exact string equality, so the key must be built the same way as in
            // upsertPendingRollBack.
            return getDriver(AppDatabaseImpl.this).executeQuery(2089719106, "SELECT * FROM PendingRollBackEntity WHERE tokenSerialAndSaleNumber = ?", mapper, 1, new PendingRollBackBinder());
        }

        private final class PendingRollBackBinder extends Lambda implements Function1 {
            PendingRollBackBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * The key is bound unchanged as a string.
             */
            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindString(0, PendingRollBackQuery.this.getTokenSerialAndSaleNumber());
            }
        }

        public String toString() {
            return "Main.sq:getPendingRollBack";
        }
    }

    /**
     * Single-document lookup within a shift by cheque number. BindNestedQueryArgs supplies the
     * three values.
     */
    final class ShiftDocumentByNumberQuery<T> extends TableQuery<T> {
        private final long chequeNumber;
        private final String regNumber;
        private final long shiftNumber;

        public ShiftDocumentByNumberQuery(long shiftNumber, String regNumber, long chequeNumber, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "DocumentEntity");
            this.shiftNumber = shiftNumber;
            this.regNumber = regNumber;
            this.chequeNumber = chequeNumber;
        }

        public final long getChequeNumber() {
            return this.chequeNumber;
        }

        public final String getRegNumber() {
            return this.regNumber;
        }

        public final long getShiftNumber() {
            return this.shiftNumber;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Placeholder order is shift number, register number, cheque number.
            return getDriver(AppDatabaseImpl.this).executeQuery(970917796, "SELECT * FROM DocumentEntity WHERE shiftNumber = ? AND regNumber = ? AND chequeNumber = ?", mapper, 3, new BindNestedQueryArgs(AppDatabaseImpl.this, this));
        }

        public String toString() {
            return "Main.sq:getShiftDocumentByNumber";
        }
    }

    /**
     * Lists a shift's documents except one type, newest cheque number first. BindLookupArgs binds
     * the three values.
     */
    final class ShiftDocumentsDescendingFilterTypeQuery<T> extends TableQuery<T> {
        private final OperationType excludeType;
        private final String regNumber;
        private final long shiftNumber;

        public ShiftDocumentsDescendingFilterTypeQuery(long shiftNumber, String regNumber, OperationType excludeType, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "DocumentEntity");
            this.shiftNumber = shiftNumber;
            this.regNumber = regNumber;
            this.excludeType = excludeType;
        }

        public final OperationType getExcludeType() {
            return this.excludeType;
        }

        public final String getRegNumber() {
            return this.regNumber;
        }

        public final long getShiftNumber() {
            return this.shiftNumber;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // IS NOT treats NULL as a comparable value. A document whose type is NULL is kept when
            // a type is excluded, and binding a null exclusion keeps only documents that have a
            // type. Results run in descending cheque number, such as 5, 4, 3.
            return getDriver(AppDatabaseImpl.this).executeQuery(-1576428935, "SELECT * FROM DocumentEntity WHERE shiftNumber = ? AND regNumber = ? AND documentType IS NOT ? ORDER BY chequeNumber DESC", mapper, 3, new BindLookupArgs(AppDatabaseImpl.this, this));
        }

        public String toString() {
            return "Main.sq:getShiftDocumentsDescendingFilterType";
        }
    }

    /**
     * Every document of a shift for one register, in time order. BindUserIdArgs binds shift and
     * register.
     */
    final class ShiftDocumentsQuery<T> extends TableQuery<T> {
        private final String regNumber;
        private final long shiftNumber;

        public ShiftDocumentsQuery(long shiftNumber, String regNumber, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "DocumentEntity");
            this.shiftNumber = shiftNumber;
            this.regNumber = regNumber;
        }

        public final String getRegNumber() {
            return this.regNumber;
        }

        public final long getShiftNumber() {
            return this.shiftNumber;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Ascending timestamp puts the oldest document first. Rows with equal timestamps come
            // back in unspecified order.
            return getDriver(AppDatabaseImpl.this).executeQuery(510472175, "SELECT * FROM DocumentEntity WHERE shiftNumber = ? AND regNumber = ? ORDER BY timestamp ASC", mapper, 2, new BindUserIdArgs(AppDatabaseImpl.this, this));
        }

        public String toString() {
            return "Main.sq:getShiftDocuments";
        }
    }

    /**
     * Catalog lookup by exact code. BindIdQueryArgs supplies the code.
     */
    final class SearchCodeInCatalogQuery<T> extends TableQuery<T> {
        private final long code;

        public SearchCodeInCatalogQuery(long code, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "CatalogEntity");
            this.code = code;
        }

        public final long getCode() {
            return this.code;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Equality on code, so it can return several rows if more than one product shares a
            // code.
            return getDriver(AppDatabaseImpl.this).executeQuery(1102191842, "SELECT * FROM CatalogEntity WHERE code = ?", mapper, 1, new BindIdQueryArgs(AppDatabaseImpl.this, this));
        }

        public String toString() {
            return "Main.sq:searchCodeInCatalog";
        }
    }

    /**
     * Free-text search over five catalog columns, using one string for all of them.
     */
    private final class SearchInCatalogStringQuery<T> extends TableQuery<T> {
        private final String searchString;

        public SearchInCatalogStringQuery(String string, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "CatalogEntity");
            this.searchString = string;
        }

        public final String getSearchString() {
            return this.searchString;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // A row matches if any of the five LIKE tests passes. SQLite compares the text form of
            // numeric columns, and LIKE is case-insensitive for ASCII letters. For example,
            // "%milk%" matches a name such as "Whole Milk".
            return getDriver(AppDatabaseImpl.this).executeQuery(973966016, "SELECT * FROM CatalogEntity WHERE code LIKE ? OR name LIKE ? OR priceWithTax LIKE ? OR categories LIKE ? OR article LIKE ?", mapper, 5, new SearchInCatalogStringBinder());
        }

        private final class SearchInCatalogStringBinder extends Lambda implements Function1 {
            SearchInCatalogStringBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * The same search string is bound to all five placeholders, indexes 0 to 4. Adding a
             * searched column needs one more binding and a higher parameter count.
             */
            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindString(0, SearchInCatalogStringQuery.this.getSearchString());
                executeQuery.bindString(1, SearchInCatalogStringQuery.this.getSearchString());
                executeQuery.bindString(2, SearchInCatalogStringQuery.this.getSearchString());
                executeQuery.bindString(3, SearchInCatalogStringQuery.this.getSearchString());
                executeQuery.bindString(4, SearchInCatalogStringQuery.this.getSearchString());
            }
        }

        public String toString() {
            return "Main.sq:searchInCatalogString";
        }
    }

    /**
     * User lookup by id. It listens on the User table, so replaceUser, insertUserIfAbsent and
     * deleteUser all refresh it.
     */
    private final class UserWithIdQuery<T> extends TableQuery<T> {
        private final long id;

        public UserWithIdQuery(long id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "User");
            this.id = id;
        }

        public final long getId() {
            return this.id;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // Equality on id. No matching user gives an empty result.
            return getDriver(AppDatabaseImpl.this).executeQuery(-2137034939, "SELECT * FROM User WHERE id = ?", mapper, 1, new UserWithIdBinder());
        }

        private final class UserWithIdBinder extends Lambda implements Function1 {
            UserWithIdBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * The id is a primitive long, always bound as a number.
             */
            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindLong(0, UserWithIdQuery.this.getId());
            }
        }

        public String toString() {
            return "Main.sq:selectUserWithId";
        }
    }

    /**
     * User lookup requiring both id and password to match, in SQL.
     */
    private final class UserWithPasswordQuery<T> extends TableQuery<T> {
        private final long id;
        private final String password;

        public UserWithPasswordQuery(long id, String password, Function1<? super SqlCursor, ? extends T> mapper) {
            super(mapper, "User");
            this.id = id;
            this.password = password;
        }

        public final long getId() {
            return this.id;
        }

        public final String getPassword() {
            return this.password;
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // The stored password is compared exactly as bound. A mismatch gives zero rows rather
            // than an error.
            return getDriver(AppDatabaseImpl.this).executeQuery(1717392709, "SELECT * FROM User WHERE id = ? AND password = ?", mapper, 2, new UserWithPasswordBinder());
        }

        private final class UserWithPasswordBinder extends Lambda implements Function1 {
            UserWithPasswordBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * The id binds as a long at index 0 and the password as a string at index 1, matching
             * the placeholder order.
             */
            public final void bind(SqlPreparedStatement executeQuery) {
                executeQuery.bindLong(0, UserWithPasswordQuery.this.getId());
                executeQuery.bindString(1, UserWithPasswordQuery.this.getPassword());
            }
        }

        public String toString() {
            return "Main.sq:selectUserWithPassword";
        }
    }
}
