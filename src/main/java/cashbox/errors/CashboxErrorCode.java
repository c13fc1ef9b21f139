/*
 * Maps numeric result codes from the cashbox device and its server exchange to fixed user-facing
 * messages, so callers can turn a raw integer status into an enum constant and show its text. Each
 * constant pairs one code with one message, both set at construction and never changed. The nested
 * lookup object, reachable through the shared static LOOKUP instance, resolves a code by scanning
 * every constant. Codes it cannot match resolve to UnknownCashBoxError rather than null, so
 * callers always get a message to display.
 */
package cashbox.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Constants are not declared in code order (for example, 103 and 20 come after 214), so neither
 * ordinal() nor declaration position can stand in for getCode(); only the code field identifies a
 * device result.
 */
public enum CashboxErrorCode {
    /**
     * Code 0 is the only non-error result; the lookup returns this constant only when a caller
     * passes exactly 0.
     */
    Success(0, "Success"),

    InvalidCashboxCommandError(5, "Подана команда с неизвестным кодом или нарушен порядок подачи команд"),

    AccessDenied(8, "Неправильный ключ для аутентификации"),

    NotActualKey(17, "Срок действия ключа не наступил или истек"),

    BadFileIndex(21, "Недопустимое имя файла (внутренняя ошибка, устройство неисправно)"),

    IntegrityError(24, "Нарушение целостности данных, хранящихся в устройстве (устройство неисправно)"),

    PRNGNotInitialized(25, "Генератор СЧП не инициализирован, инициализация устройства не завершена"),

    BadSignCTR(26, "Неверное значение счетчика подписей"),

    BadStatusCode(27, "Неверное значение кода завершения обработки запроса сервером"),

    InvalidMode(28, "Неверно задан режим алгоритма (внутренняя ошибка, устройство неисправно)"),

    ShiftIdleTimeout(31, "Превышено время бездействия, перейдите в настройки TillPoint для синхронизации времени"),

    BadKeyToken(34, "Токен ключа сформирован некорректно"),

    FileBackupError(35, "Ошибка дублирования файла (внутренняя ошибка, устройство неисправно)"),

    BadKeyID(36, "Идентификатор ключа отсутствует или имеет неверный размер"),

    BadKey(37, "Ключ отсутствует, имеет неверный размер или неверный формат набора ключей"),

    ASN1ParseError(38, "Невозможно разобрать ASN1-структуру. Код ошибки 38. Попробуйте повторить текущую операцию или обратитесь в техническую поддержку"),

    ShiftIsPending(42, "Смена открыта более 24 часов. Для продолжения работы закройте смену."),

    ReceiptIsPending(43, "В устройстве присутствуют кассовые документы, которые необходимо передать на сервер"),

    ReceiptNegativeValue(45, "Значение суммы не может отрицательным. Попробуйте повторить текущую операцию или обратитесь в техническую поддержку"),

    NegativeShiftBalance(46, "Получен отрицательный сменный баланс"),

    SessionAlreadyAuthorized(47, "Сессия уже авторизована. Переподключите СКО и повторно войдите в кассу"),

    SessionNotAuthorized(48, "Ошибка авторизации. Переподключите СКО и повторно войдите в кассу"),

    SessionExists(49, "Имеется открытая сессия. Переподключите СКО и повторно войдите в кассу"),

    ShiftIsOpened(50, "Смена уже открыта"),

    ShiftIsClosed(51, "Смена уже закрыта"),

    BadDateTime(52, "Неверный формат или значение даты или времени. Время в кассе не соответствует реальному времени"),

    BadCurrencyName(54, "Неверное наименование кода валюты"),

    BadReceiptType(55, "Неверный тип кассового документа"),

    TotalCost(57, "Значение \"Итого общая стоимость\" не соответствует сумме всех товарных позиций в чеке"),

    DiscountAmount(58, "Значение \"Сумма скидки (надбавки)\" не соответствует сумме скидок в чеке"),

    BadTaxpayerNumber(61, "Задан неверный УНП"),

    BadCorrectionValue(62, "Задана ненулевая сумма коррекции при отсутствии коррекций"),

    OverflowError(63, "Переполнение счетчика суммарного торгового оборота"),

    /**
     * Codes from 201 to 214 sit in a separate band from the device codes below 113, and
     * UnknownCashBoxError (204) in this band doubles as the fallback for unmatched lookups.
     */
    AuthAccessError(201, "Для операции необходима авторизация"),

    PluggedCashBoxError(202, "Токен неподключен"),

    UnsupportedCashboxError(203, "Касса не поддерживается, пожалуйста, подключите другое устройство"),

    UnknownCashBoxError(204, "Неизвестная ошибка, пожалуйста, попробуйте еще раз"),

    AuthError(206, "В доступе отказано"),

    TotalSumValidateError(208, "Общая сумма не должна быть меньше или равна нулю"),

    InvalidDocumentTypeError(209, "Неверный тип документа"),

    InvalidJSONError(210, "Неверный JSON"),

    InvalidCurrencyError(211, "Неверная валюта"),

    InvalidBalanceError(212, "Неверный баланс"),

    RejectedError(213, "Документ отклонен сервером"),

    InvalidCashboxRest(214, "Неверное тело запроса"),

    /**
     * The extra space before the message is layout only; the code 103 fills the gap between 102
     * and 104 further down, and the message text is returned unchanged by getMessage().
     */
    InsufficientSpace(103,  "Память СКО переполнена. Проверьте подключение к интернету и отправьте кассовые документы на сервер из меню «Отправить документу»."),

    INCORRECT_DATA_FOR_SESSION(20, "Неверные данные для авторизации сессии. Код ошибки 20. Обратитесь в техническую поддержку"),

    BadReceiptTotal(59, "Значение \"Итого к оплате\" не соответствует сумме все товарных позиций с учетом всех скидок"),

    BadReceiptCents(60, "Неправильное значение дробной части суммы"),

    BadKeyAuthData(32,"Неверные данные для аутентификации"),

    ProgramError(108,"Ошибка записи во флеш-память (внутренняя ошибка, устройство неисправно)"),

    BadAddress(109,"Неверно задан адрес блока памяти (внутренняя ошибка, устройство неисправно)"),

    IncorrectSign(18, "Неверная подпись. Обратитесь в техническую поддержку."),

    IncorrectParamSize(19, "Неверный размер параметра. Обратитесь в техническую поддержку"),

    NoData (22, "Ошибка поиска данных. Обратитесь в техническую поддержку"),

    IncorrectParam(29, "Неверный параметр. Код ошибки 29. Обратитесь в техническую поддержку"),

    SelfTestFailure(30,  "Ошибка самотестирования (устройство неисправно)"),

    InvalidAttrID(33, "Неверный идентификатор атрибута устройств. Обратитесь в техническую поддержку"),

    IncorrectDataSize(39, "Неверный общий размер данных. Обратитесь в техническую поддержку"),

    SessionsLimitExceeded(40, "Слишком много одновременно открытых сессий. Обратитесь в техническую поддержку"),

    InvalidSessionID(41, "Неверный идентификатор сессии. Обратитесь в техническую поддержку"),

    ReceiptSumOverflow(44, "Переполнение при суммировании. Обратитесь в техническую поддержку"),

    BadCashRegNumber(53, "Неверный номер кассового аппарата"),

    BadReceiptNumber(56, "Неверный номер кассового документа"),

    UnsupportedVersion(6, "Версия протокола взаимодействия с устройством не поддерживается"),

    BadSerialNumber(9, "Неверно задан серийный номер устиойства"),

    BadDeviceMode(10, "Команда не может быть выполнена в текущем режиме устройства"),

    InternalError(11, "Внутренняя ошибка (возможная причина - аппаратный сбой)"),

    Timeout(12, "Превышено время ожидания ответа при синхронизации времени"),

    BadFWUpgradeKey(13, "Отсутствует ключ обновления прошивки или его целостность нарушена"),

    NotMounted(101, "Файловая система на смонтирована (внутренняя ошибка, устройство неисправно)"),

    NotFormatted(102, "Носитель на отформатирован (внутренняя ошибка, устройство неисправно)"),

    FileIsTooBig(104, "Превышен размер файла (внутренняя ошибка, устройство неисправно)"),

    FileNotExist(105, "Файл не найден, необходимые данные отсутствуют"),

    FileAlreadyExists(106, "Файл уже имеется (внутренняя ошибка, устройство неисправно)"),

    InvalidOffset(107, "Неверное смещение (внутренняя ошибка, устройство неисправно)"),

    EraseError(110, "Ошибка стирания флеш-памяти (внутренняя ошибка, устройство неисправно)"),

    NoCipherCallback(111, "Функции шифрования файловой системы недоступны (внутренняя ошибка, устройство неисправно)"),

    MacNotFound(112, "У файла отсутствует имитовставка (внутренняя ошибка, устройство неисправно)");

    /**
     * The numeric value compared against raw results in fromCode; codes in this list are currently
     * distinct, so each integer selects at most one constant.
     */
    private final int code;
    /**
     * The text shown to the user, returned as is with no formatting or localisation step.
     */
    private final String message;


    CashboxErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }


    /**
     * Stateless helper with no fields, so the single shared instance can be used from any thread;
     * the only way to create it from outside is the marker constructor.
     */
    public static final class CodeLookup {
        private CodeLookup() {
        }

        /**
         * Uses the DefaultConstructorMarker type from the Kotlin runtime only to tell this
         * overload apart from the private no-argument constructor; the marker value is ignored,
         * which is why passing null works.
         */
        public CodeLookup(DefaultConstructorMarker marker) {
            this();
        }

        // Unknown codes map to UnknownCashBoxError
        public final CashboxErrorCode fromCode(int code) {
            // The result starts as null and becomes non-null only on a match, which lets the final
            // return tell "found" from "ran off the end".
            CashboxErrorCode error = null;
            // values() hands back the constants in declaration order, so for a duplicated code the
            // earliest declared constant would win.
            CashboxErrorCode[] values = CashboxErrorCode.values();
            int index = 0;
            int length = values.length;
            while (true) {
                // Stops either at the first constant whose code equals the argument or after the
                // last element. For example, 52 stops at BadDateTime, while 7 checks all constants
                // and leaves error null.
                if (index < length) {
                    CashboxErrorCode err = values[index];
                    if (err.getCode() == code) {
                        error = err;
                        break;
                    }
                    // Clearing error on a miss keeps it null until a match is found, so only the
                    // break path leaves a constant in it.
                    error = null;
                    index++;
                } else {
                    break;
                }
            }
            // Replaces a null (no match) with UnknownCashBoxError, so an unrecognised code such as
            // 7 or -1 yields code 204 and its generic retry message instead of null.
            return error == null ? CashboxErrorCode.UnknownCashBoxError : error;
        }

    }

    /**
     * A single shared lookup instance, built once when the enum class initialises; callers write
     * CashboxErrorCode.LOOKUP.fromCode(code).
     */
    public static final CodeLookup LOOKUP = new CodeLookup(null);


}
