import java.util.Arrays;
import java.util.stream.Collectors;

// Prints the value that R holds for a package, a nested class of its R and a field name.
public class ResourceLookup {
    public static void main(String[] args) throws Exception {
        // Moved forward before each lookup, so the message names the first missing part.
        String unknown = "package: " + args[0];
        try {
            Class.forName(args[0] + ".R");
            unknown = "type: " + args[1];
            Class<?> type = Class.forName(args[0] + ".R$" + args[1]);
            unknown = "name: " + args[2];
            Object value = type.getField(args[2]).get(null);
            // Array fields print as a bracketed list; any other field must box an int, e.g. 255
            // prints 0x000000ff.
            System.out.println(value instanceof int[] ids
                    ? Arrays.stream(ids).mapToObj(ResourceLookup::hex).collect(Collectors.joining(", ", "[", "]"))
                    : hex((Integer) value));
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            System.out.println("unknown " + unknown);
            System.exit(1);
        }
    }

    static String hex(int id) {
        return String.format("0x%08x", id);
    }
}
