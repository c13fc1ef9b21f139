package by.peltelin.softwarecashdesk.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.SerializableString;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.core.io.CharacterEscapes;

import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.SneakyThrows;

import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * Клас для сериализации и десереализации JSON в другой объект с учетом требуемой объектом канонизации.
 */
public class JsonCanonizationRupHelper {
    /**
     * Volatile so that the double-checked read in getMapper never sees a reference published
     * before it is fully set up.
     */
    private static volatile ObjectMapper mapper;

    private static String convertUnicodeEscapesToLowerCase(String input) {
        // Регулярное выражение для поиска (например, \u041A - К)
        Pattern unicodePattern = Pattern.compile("\\\\u[A-F0-9]{4}");
        Matcher matcher = unicodePattern.matcher(input);
        StringBuilder sb = new StringBuilder();
        int lastEnd = 0;
        while (matcher.find()) {
            // Добавляем текст до найденного совпадения
            sb.append(input, lastEnd, matcher.start());
            // Приводим найденную escape-последовательность к нижнему регистру
            sb.append(matcher.group(0).toLowerCase());
            lastEnd = matcher.end();
        }
        // Добавляем остаток строки
        sb.append(input.substring(lastEnd));
        return sb.toString();
    }

    /**
     * Выполняет сериализацию class в json c использованием ObjectMapper с настройками необходимыми для КЭП.
     *
     * @param c объект сериализации
     * @return json-строка
     */
    @SneakyThrows
    public static String createJson(Object c) {
        // Lower-casing runs after serialization, so the same object always yields escapes with the
        // same letter case.
        String json = getMapper().writer().writeValueAsString(c);
        String result = convertUnicodeEscapesToLowerCase(json);
        return result;
    }

    /**
     * Выполняет десериализацию json в class c использованием ObjectMapper с настройками необходимыми для КЭП.
     *
     * @param json  json-строка
     * @param clazz класс которому нужно придать структуру
     * @return объект с типом clazz
     * @throws JsonProcessingException при ошибке разбора json
     */
    public static <T> T createObject(String json, Class<T> clazz) throws JsonProcessingException {
        // This uses the same shared instance as createJson, so dates are parsed with the same
        // pattern and offset that serialization writes.
        return getMapper().readValue(json, clazz);
    }

    /**
     * Обеспечивает возврат подготовленного объекта ObjectMapper, если этот раньше не создавали, то он подготавливается.
     * Присвоенные настройки нужно использовать при созданию json для отправки и десериализации данных полученных с сервера.
     *
     * @return объект ObjectMapper
     */
    @SuppressWarnings("DuplicateExpressions")
    public static ObjectMapper getMapper() {
        // The unsynchronized check skips the lock once the instance exists. The second check
        // inside the lock stops two threads from both building one.
        if (mapper == null) {
            synchronized (JsonCanonizationRupHelper.class) {
                if (mapper == null) {
                    // Настраивается локально и публикуется только после полной настройки
                    ObjectMapper objectMapper = new ObjectMapper();
                    // Установка собственного набора экранируемых ASCII-символов
                    objectMapper.getFactory().setCharacterEscapes(new CustomJsonEscapes());
                    // Экранирование всех не-ASCII символов
                    objectMapper.getFactory().configure(JsonGenerator.Feature.ESCAPE_NON_ASCII, true);
                    // Даты сериализуются строкой, а не числом
                    objectMapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);

                    // Сериализовать карты с отсортированными ключами
                    objectMapper.configure(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS, true);
                    // Сортировать по алфавиту свойства
                    objectMapper.configure(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY, true);
                    //задаем формат даты
                    DateFormat simpleDateFormat;
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    // A fixed +03:00 offset with no daylight shifts. The pattern writes no zone
                    // and no milliseconds, so 00:00:00.500 UTC is written as T03:00:00.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0300"));
                    objectMapper.setDateFormat(simpleDateFormat);
                    mapper = objectMapper;
                }
            }
        }

        return mapper;
    }

    /**
     * Набор ASCII-символов, которые экранируются стандартным способом.
     */
    public static class CustomJsonEscapes extends CharacterEscapes
    {
        private final int[] asciiEscapes;
        public CustomJsonEscapes() {
            // Get the standard ASCII escape codes for JSON
            int[] baseEscapes = CharacterEscapes.standardAsciiEscapesForJSON();

            // Символы . [ ] { } " \ экранируются стандартным способом
            baseEscapes[46] = -1;
            // Each instance changes the table it got from the base call and keeps it as its own
            // escape table.
            baseEscapes[91] = -1;
            baseEscapes[93] = -1;
            baseEscapes[123] = -1;
            baseEscapes[125] = -1;
            baseEscapes[34] = -1;
            baseEscapes[92] = -1;

            this.asciiEscapes = baseEscapes;
        }

        @Override
        public int[] getEscapeCodesForAscii() {
            return asciiEscapes;
        }

        @Override
        public SerializableString getEscapeSequence(int outputChar) {
            return null;
        }
    }
}
