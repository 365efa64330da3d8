import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.Collectors;

// Prints the value that R holds for a package, a nested class of its R and a field name.
public class ResourceLookup {
    public static void main(String[] args) throws Exception {
        Class<?> type = load(args[0] + ".R") == null ? null : load(args[0] + ".R$" + args[1]);
        Field field = type == null ? null
                : Arrays.stream(type.getFields()).filter(f -> f.getName().equals(args[2])).findFirst().orElse(null);
        if (field == null) {
            System.out.println(load(args[0] + ".R") == null ? "unknown package: " + args[0]
                    : type == null ? "unknown type: " + args[1] : "unknown name: " + args[2]);
            System.exit(1);
        }
        Object value = field.get(null);
        System.out.println(value instanceof int[] ids
                ? Arrays.stream(ids).mapToObj(ResourceLookup::hex).collect(Collectors.joining(", ", "[", "]"))
                : hex((Integer) value));
    }

    static String hex(int id) {
        return String.format("0x%08x", id);
    }

    static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
