/*
 * Holds one event as an immutable value whose equality covers all three fields. writeSpanJson
 * streams it through a JsonWriter, and readSpan builds one from a parsed object through
 * ParcelUtils lookups. Props are a plain map of strings to strings both ways. An empty map and a
 * missing props field mean the same thing.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;

/**
 * One pulse event as the backend takes it: a name, the time it happened (at, epoch millis) and
 * string properties. writeSpanJson writes it and readSpan reads it back.
 */
public final class Span {
    public final String a;
    public final long b;
    public final Map c;

    public Span(String name, long at, Map props) {
        this.a = name;
        this.b = at;
        this.c = props;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Span)) {
            return false;
        }
        Span span = (Span) other;
        // at is compared exactly and props by Map.equals, so entry order does not affect equality.
        return a.equals(span.a) && b == span.b && c.equals(span.c);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes as (name * 31 + at) * 31 + props, with int overflow
        // wrapping. It matches equals because both use the same three fields.
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + c.hashCode();
    }

    @Override
    public String toString() {
        return "Span(name=" + a + ", at=" + b + ", props=" + c + ")";
    }

   /**
    * Writes an object with name, at and an optional props object. Props are left out entirely when
    * the map is empty. Every begin call (c) has a matching end call (e); if you remove one, the
    * JSON is left unbalanced.
    */
   public static void writeSpanJson(JsonWriter writer, Span span) {
      writer.c();
      writer.f("name");
      writer.h(span.a);
      writer.f("at");
      writer.g(span.b);
      Map props = span.c;
      // An empty map writes no props key, and readSpan turns a missing key back into an empty map,
      // so the round trip gives an equal Span.
      if (!props.isEmpty()) {
         writer.f("props");
         writer.c();
         // Each key and value is cast to String. A non-String entry throws ClassCastException
         // after the props object was opened, leaving it unclosed.
         for (Map.Entry entry : (Set<Map.Entry>) props.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            writer.f(key);
            writer.h(value);
         }

         writer.e();
      }

      writer.e();
   }

   /**
    * A missing "props" field gives an empty map. A LinkedHashMap keeps the props in the order they
    * were read.
    */
   public static Span readSpan(InitResult jsonObject) {
      String name = ParcelUtils.d0(jsonObject, "name");
      long at = ParcelUtils.P(jsonObject, "at");
      InitResult jsonProps = ParcelUtils.T(jsonObject, "props");
      Map props;
      if (jsonProps != null) {
         Map source = jsonProps.S;
         props = new LinkedHashMap<>(MapCapacity.S(source.size()));
         for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            props.put(entry.getKey(), JsonElementFactory.h((JsonElement) entry.getValue()).a());
         }
      } else {
         props = null;
      }

      // Without a props field, the span gets EmptyMap.S rather than a new LinkedHashMap.
      Map result = props == null ? EmptyMap.S : props;
      return new Span(name, at, result);
   }
}
