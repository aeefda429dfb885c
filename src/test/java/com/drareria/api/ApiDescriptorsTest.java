/*
 * Finds the API's generated proto classes by walking the class directory, calls each one's static
 * getDescriptor when it returns a FileDescriptor, and keys the results by proto file name. Each
 * file is then checked for matching dependency order, for dependencies that are the very
 * descriptor objects the scan found, and for any referenced type that fell back to a placeholder
 * file. A second test runs the protoc binary kept under target over four files and compares the
 * descriptor protos after normal. The third serializes two messages and checks that they parse
 * back equal.
 */
package com.drareria.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drareria.api.core.Address;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.migration.MigrateLocationRequest;
import com.drareria.api.migration.MigrationServiceOuterClass;
import com.drareria.api.pro.ListProsResponse;
import com.drareria.api.pro.Pro;
import com.drareria.api.pro.ProBranchOuterClass;
import com.drareria.api.pro.ProLead;
import com.drareria.api.pro.ProServiceOuterClass;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorSet;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.GenericDescriptor;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.StringValue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * The API: every proto file's descriptor loads with its dependencies resolved, the first commit's
 * embedded descriptors match what protoc makes of src/main/proto, and a message round-trips.
 */
public class ApiDescriptorsTest {

    @Test
    public void everyProtoFileLoads() throws Exception {
        // The folder ProLead was loaded from is taken as the class root; it must be a directory of
        // class files, not a jar, for the walk below to find the package folders.
        Path classes = Paths.get(ProLead.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // TreeMap makes the checks below run in file-name order; a second class reporting the same
        // file name replaces the first entry.
        Map<String, FileDescriptor> files = new TreeMap<>();
        // Both package trees are walked; a root folder that does not exist makes Files.walk throw
        // and fails the test.
        for (String root : new String[]{"com/drareria/api", "com/drareria/apiv4"}) {
            try (Stream<Path> walk = Files.walk(classes.resolve(root))) {
                // Only top-level classes: a '$' in a class file name marks a nested or anonymous
                // class, which is skipped.
                for (Path p : walk.filter(p -> p.toString().endsWith(".class") && !p.toString().contains("$"))
                        .collect(Collectors.toList())) {
                    // Turns the relative path into a binary class name, e.g.
                    // com/drareria/api/pro/ProLead.class gives com.drareria.api.pro.ProLead.
                    String name = classes.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    Method m;
                    try {
                        // Loaded without running static initializers (false); getMethod sees only
                        // public methods, inherited ones included.
                        m = Class.forName(name, false, getClass().getClassLoader()).getMethod("getDescriptor");
                    } catch (NoSuchMethodException e) {
                        // A class with no public getDescriptor has no file descriptor to collect.
                        continue;
                    }
                    // Generated message and enum classes also have a static getDescriptor, but it
                    // returns a message or enum descriptor, so the return-type check keeps only
                    // file descriptors.
                    if (m.getReturnType() == FileDescriptor.class) {
                        // A static method, so it is invoked with a null receiver; the call
                        // initializes the class and builds its descriptor.
                        FileDescriptor fd = (FileDescriptor) m.invoke(null);
                        files.put(fd.getName(), fd);
                    }
                }
            }
        }
        // A floor on the count, so a scan that found almost nothing cannot pass the loops below
        // with nothing to check.
        assertTrue(files.size() > 40);
        for (FileDescriptor fd : files.values()) {
            // The resolved dependencies must equal the names declared in the file proto, in the
            // same order; the file name is the failure message.
            assertEquals(fd.getName(), fd.toProto().getDependencyList(),
                    fd.getDependencies().stream().map(FileDescriptor::getName).collect(Collectors.toList()));
            for (FileDescriptor dep : fd.getDependencies()) {
                // Well-known types come from the protobuf runtime and are not in the map, so only
                // the API's own files are checked.
                if (!dep.getName().startsWith("google/protobuf/")) {
                    // Identity, not equality: each dependency must be the same object the scan
                    // collected, so no file was built against a second copy of another.
                    assertTrue(fd.getName() + " -> " + dep.getName(), files.get(dep.getName()) == dep);
                }
            }
            // Gathers every type the file's messages, extensions and service methods refer to.
            List<GenericDescriptor> types = new ArrayList<>();
            for (Descriptor d : fd.getMessageTypes()) {
                collect(d, types);
            }
            for (FieldDescriptor f : fd.getExtensions()) {
                collect(f, types);
            }
            for (ServiceDescriptor s : fd.getServices()) {
                for (MethodDescriptor md : s.getMethods()) {
                    // Each RPC's request and response types count as referenced types too.
                    types.add(md.getInputType());
                    types.add(md.getOutputType());
                }
            }
            // The test treats a type whose file name ends in .placeholder.proto as unresolved, and
            // names both the file and the type on failure.
            for (GenericDescriptor t : types) {
                assertFalse(fd.getName() + ": " + t.getFullName() + " unresolved",
                        t.getFile().getName().endsWith(".placeholder.proto"));
            }
        }
    }

    /**
     * Recurses into nested messages so fields at every depth are gathered; the types those fields
     * point to are added but not descended into.
     */
    private static void collect(Descriptor d, List<GenericDescriptor> types) {
        for (FieldDescriptor f : d.getFields()) {
            collect(f, types);
        }
        for (Descriptor n : d.getNestedTypes()) {
            collect(n, types);
        }
    }

    /**
     * Adds a field's message or enum type, and for an extension also the message it extends; a
     * scalar field that is not an extension adds nothing.
     */
    private static void collect(FieldDescriptor f, List<GenericDescriptor> types) {
        if (f.getJavaType() == FieldDescriptor.JavaType.MESSAGE) {
            types.add(f.getMessageType());
        } else if (f.getJavaType() == FieldDescriptor.JavaType.ENUM) {
            types.add(f.getEnumType());
        }
        if (f.isExtension()) {
            types.add(f.getContainingType());
        }
    }

    @Test
    public void firstCommitDescriptorsMatchTheProtos() throws Exception {
        // The four files whose descriptors, as embedded in the classes, are compared with what
        // protoc builds from src/main/proto.
        FileDescriptor[] tree = {ProServiceOuterClass.getDescriptor(), ProBranchOuterClass.getDescriptor(),
                ProLead.getDescriptor(), MigrationServiceOuterClass.getDescriptor()};
        // Relative paths: the test must run with the module directory as working directory, where
        // target and src/main/proto both resolve.
        Path target = Paths.get("target");
        Path protoc;
        Path include;
        try (Stream<Path> walk = Files.list(target.resolve("protoc-plugins"))) {
            // Picks the protoc binary among the plugin files, skipping protoc-gen-* executables;
            // get() throws if there is none.
            protoc = walk.filter(p -> p.getFileName().toString().startsWith("protoc-") && !p.getFileName().toString().startsWith("protoc-gen-")).findFirst().get();
        }
        try (Stream<Path> walk = Files.walk(target.resolve("protoc-dependencies"))) {
            // The include root is three levels above wrappers.proto, e.g.
            // .../include/google/protobuf/wrappers.proto gives .../include, so google/protobuf
            // imports resolve.
            include = walk.filter(p -> p.endsWith("google/protobuf/wrappers.proto")).findFirst().get()
                    .getParent().getParent().getParent();
        }
        Path out = Files.createTempFile("api", ".pb");
        // Without --include_imports, the descriptor set holds only the files named on the command
        // line.
        List<String> cmd = new ArrayList<>(List.of(protoc.toString(), "-Isrc/main/proto", "-I" + include,
                "--descriptor_set_out=" + out));
        for (FileDescriptor fd : tree) {
            // Each descriptor's file name is also its path relative to src/main/proto.
            cmd.add(fd.getName());
        }
        // inheritIO sends protoc's own errors to the test log; a non-zero exit fails with the
        // message protoc.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        assertEquals("protoc", 0, p.waitFor());
        FileDescriptorSet set = FileDescriptorSet.parseFrom(Files.readAllBytes(out));
        Files.delete(out);
        for (FileDescriptor fd : tree) {
            FileDescriptorProto fromProto = set.getFileList().stream()
                    .filter(f -> f.getName().equals(fd.getName())).findFirst().get();
            // Compared as text, so a mismatch prints both descriptors in full.
            assertEquals(fd.getName(), normal(fromProto).toString(), normal(fd.toProto()).toString());
        }
    }

    /**
     * Drops what may differ: options.java_package (the tree names another package) and json_name;
     * custom options (skipAuthentication, requireRole) are compared as their wire form.
     */
    private static FileDescriptorProto normal(FileDescriptorProto f) throws Exception {
        FileDescriptorProto.Builder b = f.toBuilder();
        b.getOptionsBuilder().clearJavaPackage();
        // Only the fields of top-level messages are cleared; nested messages keep their json_name.
        b.getMessageTypeBuilderList().forEach(m -> m.getFieldBuilderList().forEach(x -> x.clearJsonName()));
        // Reparsing the bytes with no extension registry turns custom options into unknown fields
        // on both sides alike.
        return FileDescriptorProto.parseFrom(b.build().toByteString());
    }

    @Test
    public void messagesRoundTrip() throws Exception {
        // Mixes a nested message, an address, a wrapper field and plain strings so each kind
        // crosses the wire once.
        MigrateLocationRequest request = MigrateLocationRequest.newBuilder()
                .setName("Home")
                .setGeoPoint(GeoPoint.newBuilder().setLatitude(45.5).setLongitude(-122.6))
                .setAddress(Address.newBuilder().setAddressLine1("1 Main St"))
                .setPwsStationId(StringValue.of("KPDX12"))
                .setAccountId("acc-1")
                .build();
        // Generated messages compare all their fields for equality, so anything lost in
        // serialization fails here.
        assertEquals(request, MigrateLocationRequest.parseFrom(request.toByteArray()));
        ListProsResponse pros = ListProsResponse.newBuilder()
                .addAccount(Pro.newBuilder().setId("p1").setName("Green Lawns"))
                .build();
        assertEquals(pros, ListProsResponse.parseFrom(pros.toByteArray()));
        // The repeated field is read back by index from a fresh parse.
        assertEquals("Green Lawns", ListProsResponse.parseFrom(pros.toByteArray()).getAccount(0).getName());
    }
}
