import correo.GenerarPDF;

// Ejemplo: pasa los nueve valores de la línea de órdenes a crearPDF e imprime lo que devuelve.
public class Ejemplo {
    public static void main(String[] args) {
        // Needs at least nine arguments, in crearPDF's parameter order.
        System.out.println(GenerarPDF.crearPDF(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8]));
    }
}
