import correo.GenerarPDF;

// Ejemplo: pasa los nueve valores de la línea de órdenes a crearPDF e imprime lo que devuelve.
public class Ejemplo {
    public static void main(String[] a) {
        System.out.println(GenerarPDF.crearPDF(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8]));
    }
}
