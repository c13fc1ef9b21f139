/*
 * Maps integer result codes to fixed Russian messages for display. The codes form groups: 0 for
 * success, -100 to -110, -1001 to -1016, and a single -201. Any other code gets a generic message
 * with the number appended.
 */
package app.messages;

public class ResultMessages {
    //Вернет строковое описание ошибки
    public static String describeCode(int resultCode) {

        // The null start value is never returned, because every branch, default included, assigns
        // a string.
        String strResult = null;

        switch (resultCode) {
            case 0:
                strResult = "Успешно";
                break;
            case -100:
                strResult = "Текущий объект не инициализирован";
                break;
            case -101:
                strResult = "Операция уже запущена";
                break;
            case -102:
                strResult = "Ошибка инициализации платёжного приложения";
                break;
            case -103:
                strResult = "Ошибка передачи входных данных";
                break;
            case -104:
                strResult = "Отсутствует конфигурация CAPS";
                break;
            case -105:
                strResult = "Ошибка получения ответа CAPS";
                break;
            case -106:
                strResult = "CAPS сервис не готов выполнить операцию";
                break;
            case -107:
                strResult = "Фатальная ошибка сервиса";
                break;
            case -108:
                // This message contains a line break, as does -1010, so callers must handle
                // multi-line text.
                strResult = "Фатальная ошибка!\nСервис не отвечает";
                break;
            case -109:
                strResult = "Выполнение операций заблокировано";
                break;
            case -110:
                strResult = "Недостаточно разрешений у платёжного приложения. Для продолжения работы предоставьте требуемые разрешения";
                break;
            case -1001:
                strResult = "Фатальная ошибка CAPS";
                break;
            case -1002:
                strResult = "Операция не поддерживается CAPS";
                break;
            case -1003:
                strResult = "Ошибка связи с сервером банка";
                break;
            case -1004:
                strResult = "Операция прервана пользователем";
                break;
            case -1005:
                strResult = "Ошибка проведения операции";
                break;
            case -1006:
                strResult = "Ошибка переданных данных для транзакции";
                break;
            case -1007:
                strResult = "Нет операций в смене";
                break;
            case -1008:
            // -1008 falls through to -1009, so both codes get the same message.
            case -1009:
                strResult = "Нет данных для печати";
                break;
            case -1010:
                strResult = "Ошибка идентификатора вендора.\nОбратитесь в компанию ООО \"Образец\"\nwww.vendor.example";
                break;
            case -1011:
                strResult = "Операция не найдена";
                break;
            case -1012:
                strResult = "Ошибка принтера(Нет бумаги)";
                break;
            case -1013:
                strResult = "Ошибка принтера(Недостаточно мощности)";
                break;
            case -1014:
                strResult = "Недостаточно заряда для транзакции";
                break;
            case -1015:
                strResult = "База данных переполнена. Требуется закрытие смены";
                break;
            case -1016:
                strResult = "Терминал заблокирован банком или сервисной организацией";
                break;
            // -201 lies outside the other ranges but is matched exactly like the rest; case order
            // does not change which case a code selects.
            case -201:
                strResult = "Банк не поддерживается";
                break;
            default:
                // The unknown code is kept in the text. For example, 42 gives the generic prefix
                // followed directly by 42, with no space after the colon.
                strResult = "Неизвестная ошибка:" + resultCode;
                break;
        }

        return strResult;
    }
}
